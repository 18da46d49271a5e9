/*
 * Serves the constant true from KeyModule.provide as a Boolean through Dagger's Factory interface,
 * with one shared factory instance.
 */
package com.bridatix.rider.startride;

import dagger.internal.Factory;

public final class RideStartedVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to Boolean here.
    return provide();
  }

  public static RideStartedVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideStartedVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the nested holder class on the first create() call, so the single INSTANCE
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    static final RideStartedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideStartedVM_HiltModules_KeyModule_ProvideFactory();
  }
}
