/*
 * Lazy key for the KeyModule entry, carrying PlannedTripsCloneVM's fully qualified name; it must
 * change if that class is moved or renamed.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

public final class PlannedTripsCloneVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlannedTripsCloneVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity_detail.presentation.PlannedTripsCloneVM";
}
