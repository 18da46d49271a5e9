/*
 * Keeps WalletTransactionsVM's fully qualified class name as the string key that KeyModule.provide
 * is registered under.
 */
package com.bridatix.menu.payment.presentation.wallettransactions;

public final class WalletTransactionsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletTransactionsVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.wallettransactions.WalletTransactionsVM";
}
