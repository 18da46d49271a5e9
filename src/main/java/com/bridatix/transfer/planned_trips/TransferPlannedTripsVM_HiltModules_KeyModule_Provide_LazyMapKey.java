package com.bridatix.transfer.planned_trips;

/**
 * This string must match TransferPlannedTripsVM's package and name, so update it if either
 * changes.
 */
public final class TransferPlannedTripsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.bridatix.transfer.planned_trips.TransferPlannedTripsVM";

  // Typed field that keeps a reference to the ViewModel type.
  static TransferPlannedTripsVM keepFieldType;
}
