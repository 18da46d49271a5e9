/*
 * Supplies the key-set flag for TransferPlannedTripsVM by delegating to KeyModule.provide, which
 * returns true. create returns a single shared instance from a nested holder class that is
 * initialized on first access.
 */
package com.bridatix.transfer.planned_trips;

import dagger.internal.Factory;

public final class TransferPlannedTripsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferPlannedTripsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferPlannedTripsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransferPlannedTripsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferPlannedTripsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
