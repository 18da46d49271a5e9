/*
 * Records the fully qualified ReservationStartVM name that serves as the string key for
 * BindsModule's lazily keyed binding.
 */
package com.bridatix.reservation;

public final class ReservationStartVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.reservation.ReservationStartVM";

  static ReservationStartVM keepFieldType;
}
