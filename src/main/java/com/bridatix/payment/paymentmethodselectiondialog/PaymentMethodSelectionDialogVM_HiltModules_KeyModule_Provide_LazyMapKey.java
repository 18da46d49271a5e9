/*
 * Holds PaymentMethodSelectionDialogVM's fully qualified class name as the string key for
 * KeyModule's lazy key-set entry.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

public final class PaymentMethodSelectionDialogVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.payment.paymentmethodselectiondialog.PaymentMethodSelectionDialogVM";

  static PaymentMethodSelectionDialogVM keepFieldType;
}
