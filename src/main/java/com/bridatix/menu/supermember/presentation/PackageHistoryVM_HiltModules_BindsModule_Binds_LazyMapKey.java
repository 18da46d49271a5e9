/*
 * Holds the class name that stands as the lazy map key for the PackageHistoryVM binding in
 * BindsModule.
 */
package com.bridatix.menu.supermember.presentation;

public final class PackageHistoryVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field keeps a reference to the PackageHistoryVM type alongside its string key.
   */
  static PackageHistoryVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.PackageHistoryVM";
}
