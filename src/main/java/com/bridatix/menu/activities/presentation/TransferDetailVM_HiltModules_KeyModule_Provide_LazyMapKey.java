/*
 * Names TransferDetailVM by string for the lazy class map key of KeyModule.provide.
 */
package com.bridatix.menu.activities.presentation;

public final class TransferDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransferDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.TransferDetailVM";
}
