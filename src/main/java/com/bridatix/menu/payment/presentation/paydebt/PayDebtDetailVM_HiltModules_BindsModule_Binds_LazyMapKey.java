/*
 * Holds the fully qualified name of PayDebtDetailVM, the string form of its lazy map key.
 */
package com.bridatix.menu.payment.presentation.paydebt;

public final class PayDebtDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayDebtDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.paydebt.PayDebtDetailVM";
}
