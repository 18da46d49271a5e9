/*
 * Names TransferListVM by string for the lazy class map key of BindsModule.binds.
 */
package com.bridatix.menu.activities.presentation;

public final class TransferListVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransferListVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.TransferListVM";
}
