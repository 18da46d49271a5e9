/*
 * Lazy key for the BindsModule entry. lazyClassKeyName must track PlannedTripsCloneVM's fully
 * qualified name, and keepFieldType keeps that type referenced.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

public final class PlannedTripsCloneVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlannedTripsCloneVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity_detail.presentation.PlannedTripsCloneVM";
}
