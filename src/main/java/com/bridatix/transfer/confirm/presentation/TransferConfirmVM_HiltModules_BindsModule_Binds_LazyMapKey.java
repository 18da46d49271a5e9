/*
 * Records the BindsModule entry's lazy class key as a fully qualified class-name string.
 */
package com.bridatix.transfer.confirm.presentation;

public final class TransferConfirmVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransferConfirmVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.transfer.confirm.presentation.TransferConfirmVM";
}
