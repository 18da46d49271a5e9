package com.bridatix.tag_reservation.planned_trips;

/**
 * A class to serve as a token for determining the key for map binding.
 */
public final class PlannedTripsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlannedTripsVM keepFieldType;

  /**
   * Must match the BindsModule key name so both map entries use the same class key.
   */
  public static String lazyClassKeyName = "com.bridatix.tag_reservation.planned_trips.PlannedTripsVM";
}
