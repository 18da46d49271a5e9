/*
 * Records the BindsModule entry's lazy class key as a fully qualified class-name string.
 */
package com.bridatix.tag_reservation.reservation_summary;

public final class ReservationSummaryVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationSummaryVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.tag_reservation.reservation_summary.ReservationSummaryVM";
}
