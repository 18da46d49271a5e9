/*
 * Lazy map key for the KeyModule entry. Its name string must match ReservationActivityVM's fully
 * qualified name, as the BindsModule key does.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation;

public final class ReservationActivityVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationActivityVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_activity.presentation.ReservationActivityVM";
}
