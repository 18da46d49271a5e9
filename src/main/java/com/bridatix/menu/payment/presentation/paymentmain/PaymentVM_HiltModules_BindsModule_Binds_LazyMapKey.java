/*
 * Holds PaymentVM's fully qualified name, which must match the class key in BindsModule.
 */
package com.bridatix.menu.payment.presentation.paymentmain;

public final class PaymentVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.paymentmain.PaymentVM";
}
