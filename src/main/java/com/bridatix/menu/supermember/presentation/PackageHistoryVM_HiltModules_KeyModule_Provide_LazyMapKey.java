/*
 * Holds the class name that stands as the lazy map key for the PackageHistoryVM entry added by
 * KeyModule.
 */
package com.bridatix.menu.supermember.presentation;

public final class PackageHistoryVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PackageHistoryVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.PackageHistoryVM";
}
