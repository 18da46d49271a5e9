/*
 * Wraps KeyModule's constant true as a Boolean factory. create() returns one shared instance, and
 * both get() and provide() just delegate to the module.
 */
package com.bridatix.menu.settings.presentation;

import dagger.internal.Factory;

public final class SettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsVM_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily and once, the first time create() loads this holder.
   */
  private static final class InstanceHolder {
    static final SettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
