/*
 * Dagger factory for PlannedTripsCloneVM's key set entry. provide() forwards to
 * KeyModule.provide(), get() boxes its true result, and create() returns one shared instance.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import dagger.internal.Factory;

public final class PlannedTripsCloneVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlannedTripsCloneVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlannedTripsCloneVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call; the factory holds no state, so one instance serves every
     * caller.
     */
    static final PlannedTripsCloneVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlannedTripsCloneVM_HiltModules_KeyModule_ProvideFactory();
  }
}
