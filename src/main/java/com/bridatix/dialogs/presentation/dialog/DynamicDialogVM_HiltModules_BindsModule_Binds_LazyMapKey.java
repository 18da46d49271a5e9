/*
 * Records the class-name string that stands for DynamicDialogVM as the binding map's lazy key.
 */
package com.bridatix.dialogs.presentation.dialog;

public final class DynamicDialogVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.dialogs.presentation.dialog.DynamicDialogVM";

  static DynamicDialogVM keepFieldType;
}
