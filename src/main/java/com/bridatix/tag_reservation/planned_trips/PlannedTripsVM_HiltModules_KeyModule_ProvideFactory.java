/*
 * Supplies the constant true for PlannedTripsVM's key-set entry by delegating to
 * KeyModule.provide, through one shared factory object.
 */
package com.bridatix.tag_reservation.planned_trips;

import dagger.internal.Factory;

public final class PlannedTripsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlannedTripsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlannedTripsVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single factory until create first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final PlannedTripsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlannedTripsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
