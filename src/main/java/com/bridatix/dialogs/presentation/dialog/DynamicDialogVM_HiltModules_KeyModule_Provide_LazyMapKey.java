/*
 * Records the class-name string that stands for DynamicDialogVM in the key-set map entry.
 */
package com.bridatix.dialogs.presentation.dialog;

public final class DynamicDialogVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.dialogs.presentation.dialog.DynamicDialogVM";

  static DynamicDialogVM keepFieldType;
}
