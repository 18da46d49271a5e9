/*
 * Holds the fully qualified ReservationVM name, which serves as the string key for the
 * binds-module map entry.
 */
package com.bridatix.reservation;

public final class ReservationVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.bridatix.reservation.ReservationVM";

    static ReservationVM keepFieldType;
}
