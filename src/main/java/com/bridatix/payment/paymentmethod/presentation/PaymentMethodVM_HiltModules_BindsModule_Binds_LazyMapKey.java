/*
 * Holds the class-name string that keys the BindsModule view-model map entry.
 */
package com.bridatix.payment.paymentmethod.presentation;

public final class PaymentMethodVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.payment.paymentmethod.presentation.PaymentMethodVM";

  @SuppressWarnings("unused")
  static PaymentMethodVM keepFieldType;
}
