/*
 * Holds the lazy map key for the BindsModule entry. lazyClassKeyName must equal
 * ReservationActivityVM's fully qualified name, and keepFieldType keeps the class referenced.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation;

public final class ReservationActivityVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationActivityVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity.presentation.ReservationActivityVM";
}
