/*
 * Supplies KeyModule's marker value through one shared, stateless instance. get() boxes the true
 * returned by KeyModule.provide().
 */
package com.bridatix.rider_checklist.start;

import dagger.internal.Factory;

public final class RiderChecklistVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RiderChecklistVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RiderChecklistVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RiderChecklistVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiderChecklistVM_HiltModules_KeyModule_ProvideFactory();
  }
}
