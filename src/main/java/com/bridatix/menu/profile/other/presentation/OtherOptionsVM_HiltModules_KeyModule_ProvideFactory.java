/*
 * Supplies the Boolean marker that places OtherOptionsVM in Hilt's key set, delegating to
 * KeyModule.provide. The factory has no fields, so one shared instance handles all requests.
 */
package com.bridatix.menu.profile.other.presentation;

import dagger.internal.Factory;

public final class OtherOptionsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherOptionsVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, built the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherOptionsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OtherOptionsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherOptionsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
