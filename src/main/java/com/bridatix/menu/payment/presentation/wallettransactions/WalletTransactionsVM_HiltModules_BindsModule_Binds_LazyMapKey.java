/*
 * Keeps WalletTransactionsVM's fully qualified class name as a string, matching the lazy class key
 * that BindsModule.binds uses.
 */
package com.bridatix.menu.payment.presentation.wallettransactions;

public final class WalletTransactionsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletTransactionsVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.wallettransactions.WalletTransactionsVM";
}
