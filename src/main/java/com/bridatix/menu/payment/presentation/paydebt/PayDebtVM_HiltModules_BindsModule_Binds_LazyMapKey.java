/*
 * Holds the fully qualified name of PayDebtVM, the string form of its lazy map key.
 */
package com.bridatix.menu.payment.presentation.paydebt;

public final class PayDebtVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayDebtVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.paydebt.PayDebtVM";
}
