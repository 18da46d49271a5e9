/*
 * Holds the ReservationVM class name used as the string key for the key-module map entry.
 */
package com.bridatix.reservation;

public final class ReservationVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.bridatix.reservation.ReservationVM";

    static ReservationVM keepFieldType;
}
