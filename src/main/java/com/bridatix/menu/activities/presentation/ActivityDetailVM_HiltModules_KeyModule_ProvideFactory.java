/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, so get and the static provide both
 * return the module's true value. create hands out one shared instance, held in a holder class
 * that the JVM initialises on first access.
 */
package com.bridatix.menu.activities.presentation;

import dagger.internal.Factory;

public final class ActivityDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityDetailVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActivityDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
