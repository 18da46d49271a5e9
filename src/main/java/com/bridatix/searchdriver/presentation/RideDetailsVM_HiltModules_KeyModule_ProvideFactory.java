/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get() boxes its true result, and create()
 * returns one shared instance that InstanceHolder builds lazily.
 */
package com.bridatix.searchdriver.presentation;

import dagger.internal.Factory;

public final class RideDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the marker value is defined in one place only.
   */
  public static boolean provide() {
    return RideDetailsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
