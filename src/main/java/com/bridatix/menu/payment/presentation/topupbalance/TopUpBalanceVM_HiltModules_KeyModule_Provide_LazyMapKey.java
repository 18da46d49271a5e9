/*
 * Stores TopUpBalanceVM's fully qualified class name as the string key that KeyModule.provide is
 * registered under.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

public final class TopUpBalanceVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static TopUpBalanceVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.topupbalance.TopUpBalanceVM";
}
