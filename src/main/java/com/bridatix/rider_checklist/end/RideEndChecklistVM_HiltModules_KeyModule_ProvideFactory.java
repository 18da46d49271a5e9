/*
 * Supplies KeyModule's marker value through one shared, stateless instance. get() boxes the true
 * returned by KeyModule.provide().
 */
package com.bridatix.rider_checklist.end;

import dagger.internal.Factory;

public final class RideEndChecklistVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideEndChecklistVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideEndChecklistVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RideEndChecklistVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideEndChecklistVM_HiltModules_KeyModule_ProvideFactory();
  }
}
