/*
 * Same class-name key string as the binds module's key, used here for the key module.
 */
package com.bridatix.reservation.payment;

public final class ReservationPaymentVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationPaymentVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.reservation.payment.ReservationPaymentVM";
}
