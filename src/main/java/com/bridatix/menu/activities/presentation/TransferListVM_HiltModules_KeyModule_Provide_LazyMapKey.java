/*
 * Names TransferListVM by string for the lazy class map key of KeyModule.provide.
 */
package com.bridatix.menu.activities.presentation;

public final class TransferListVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransferListVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.TransferListVM";
}
