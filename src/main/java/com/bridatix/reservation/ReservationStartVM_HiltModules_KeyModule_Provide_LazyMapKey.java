/*
 * Records the fully qualified ReservationStartVM name used as the string key for KeyModule's
 * key-set entry.
 */
package com.bridatix.reservation;

public final class ReservationStartVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.reservation.ReservationStartVM";

  static ReservationStartVM keepFieldType;
}
