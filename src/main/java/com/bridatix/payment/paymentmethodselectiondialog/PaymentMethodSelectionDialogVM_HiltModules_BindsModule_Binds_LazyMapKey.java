/*
 * Holds PaymentMethodSelectionDialogVM's fully qualified class name as the string key for
 * BindsModule's lazy map binding.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

public final class PaymentMethodSelectionDialogVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.payment.paymentmethodselectiondialog.PaymentMethodSelectionDialogVM";

  static PaymentMethodSelectionDialogVM keepFieldType;
}
