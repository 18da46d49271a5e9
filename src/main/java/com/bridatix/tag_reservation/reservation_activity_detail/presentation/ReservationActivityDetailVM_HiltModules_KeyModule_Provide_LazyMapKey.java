/*
 * Lazy map key for the KeyModule entry. lazyClassKeyName holds ReservationActivityDetailVM's fully
 * qualified name and must change if that class is moved or renamed.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

public final class ReservationActivityDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationActivityDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity_detail.presentation.ReservationActivityDetailVM";
}
