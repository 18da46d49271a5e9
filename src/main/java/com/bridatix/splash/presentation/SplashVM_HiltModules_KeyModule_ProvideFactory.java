/*
 * Supplies KeyModule's boolean as a Dagger Factory. get delegates to provide, which calls
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.bridatix.splash.presentation;

import dagger.internal.Factory;

public final class SplashVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean, as the Factory<Boolean> contract
    // requires.
    return provide();
  }

  public static SplashVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, and the JVM's class
   * initialization ensures that only one instance is created, even when threads race.
   */
  private static final class InstanceHolder {
    static final SplashVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVM_HiltModules_KeyModule_ProvideFactory();
  }
}
