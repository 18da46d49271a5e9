package com.bridatix.tag_reservation.planned_trips;

/**
 * A class to serve as a token for determining the key for map binding.
 */
public final class PlannedTripsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlannedTripsVM keepFieldType;

  /**
   * Must equal PlannedTripsVM's fully qualified name, or the lazy key won't match.
   */
  public static String lazyClassKeyName = "com.bridatix.tag_reservation.planned_trips.PlannedTripsVM";
}
