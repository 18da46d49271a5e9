/*
 * Provides the KeyModule entry's map key as the view model's fully qualified class name, with a
 * field typed by that class.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

public final class DynamicSwitchBottomSheetDialogVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static DynamicSwitchBottomSheetDialogVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.dialogs.presentation.bottomsheet.DynamicSwitchBottomSheetDialogVM";
}
