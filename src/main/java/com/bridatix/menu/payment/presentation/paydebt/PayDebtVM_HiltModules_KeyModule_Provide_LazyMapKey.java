/*
 * Holds the fully qualified name of PayDebtVM as the string form of the key-set entry's lazy key.
 */
package com.bridatix.menu.payment.presentation.paydebt;

public final class PayDebtVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayDebtVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.paydebt.PayDebtVM";
}
