/*
 * Holds the class-name string that keys the KeyModule key-set map entry.
 */
package com.bridatix.payment.paymentmethod.presentation;

public final class PaymentMethodVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.payment.paymentmethod.presentation.PaymentMethodVM";

  @SuppressWarnings("unused")
  static PaymentMethodVM keepFieldType;
}
