/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * from a holder class that loads on first use, and get boxes the constant true from provide.
 */
package com.bridatix.menu.activities.presentation;

import dagger.internal.Factory;

public final class ActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
