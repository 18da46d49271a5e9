/*
 * Supplies the boolean for RiderMainVM's key-set entry by delegating to KeyModule.provide(), so
 * the value is defined in one place.
 */
package com.bridatix.rider;

import dagger.internal.Factory;

public final class RiderMainVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RiderMainVM_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is enough, and the holder class loads it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RiderMainVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RiderMainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiderMainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
