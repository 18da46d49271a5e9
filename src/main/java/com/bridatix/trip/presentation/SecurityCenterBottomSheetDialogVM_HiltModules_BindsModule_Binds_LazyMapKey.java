/*
 * Supplies the view model's fully qualified class name as the lazy class key string for the
 * BindsModule map entry.
 */
package com.bridatix.trip.presentation;

public final class SecurityCenterBottomSheetDialogVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SecurityCenterBottomSheetDialogVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.trip.presentation.SecurityCenterBottomSheetDialogVM";
}
