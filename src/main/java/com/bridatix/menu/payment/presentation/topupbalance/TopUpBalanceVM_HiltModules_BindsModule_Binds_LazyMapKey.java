/*
 * Holds TopUpBalanceVM's fully qualified class name, matching the lazy class key that
 * BindsModule.binds uses.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

public final class TopUpBalanceVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static TopUpBalanceVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.payment.presentation.topupbalance.TopUpBalanceVM";
}
