/*
 * Supplies SettingsVM objects: get() and newInstance() each build a fresh one with the no-argument
 * constructor, while create() returns one shared factory.
 */
package com.bridatix.menu.settings.presentation;

import dagger.internal.Factory;

public final class SettingsVM_Factory implements Factory<SettingsVM> {
  @Override
  public SettingsVM get() {
    return newInstance();
  }

  public static SettingsVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsVM newInstance() {
    return new SettingsVM();
  }

  /**
   * The holder is loaded only on the first create() call, so the shared factory is built lazily
   * and just once.
   */
  private static final class InstanceHolder {
    static final SettingsVM_Factory INSTANCE = new SettingsVM_Factory();
  }
}
