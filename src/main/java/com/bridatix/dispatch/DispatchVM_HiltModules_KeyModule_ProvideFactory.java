/*
 * Exposes KeyModule.provide as a Factory that returns true through one shared, stateless instance.
 */
package com.bridatix.dispatch;

import dagger.internal.Factory;

public final class DispatchVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DispatchVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DispatchVM_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first runs, and class
   * initialisation keeps it to a single instance.
   */
  private static final class InstanceHolder {
    static final DispatchVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DispatchVM_HiltModules_KeyModule_ProvideFactory();
  }
}
