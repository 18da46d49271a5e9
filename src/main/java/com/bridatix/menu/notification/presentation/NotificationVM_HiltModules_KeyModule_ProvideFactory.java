/*
 * Exposes KeyModule.provide as a Factory<Boolean> that always yields true.
 */
package com.bridatix.menu.notification.presentation;

import dagger.internal.Factory;

public final class NotificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationVM_HiltModules_KeyModule_ProvideFactory create() {
    // create always returns one shared instance, built the first time InstanceHolder is loaded,
    // since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
