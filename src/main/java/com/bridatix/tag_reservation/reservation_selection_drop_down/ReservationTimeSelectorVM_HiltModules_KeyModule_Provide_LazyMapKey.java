/*
 * Records the KeyModule key-set entry's lazy class key as a fully qualified class-name string.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down;

public final class ReservationTimeSelectorVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationTimeSelectorVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_selection_drop_down.ReservationTimeSelectorVM";
}
