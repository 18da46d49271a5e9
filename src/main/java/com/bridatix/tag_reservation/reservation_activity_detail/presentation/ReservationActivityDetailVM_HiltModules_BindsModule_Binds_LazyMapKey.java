/*
 * Lazy map key for the BindsModule entry. lazyClassKeyName must equal
 * ReservationActivityDetailVM's fully qualified name, and keepFieldType keeps the type referenced.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

public final class ReservationActivityDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationActivityDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity_detail.presentation.ReservationActivityDetailVM";
}
