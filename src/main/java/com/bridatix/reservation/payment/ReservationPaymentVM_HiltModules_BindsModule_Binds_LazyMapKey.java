/*
 * Holds the view model's class name as the string for its lazy map key.
 */
package com.bridatix.reservation.payment;

public final class ReservationPaymentVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationPaymentVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.reservation.payment.ReservationPaymentVM";
}
