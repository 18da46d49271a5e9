/*
 * Holds the view model's class name used as KeyModule's lazy map key, the same string as the
 * BindsModule key.
 */
package com.bridatix.drivepreferences.presentation;

public final class DrivePreferencesBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static DrivePreferencesBottomSheetVM keepFieldType;
  public static String lazyClassKeyName = "com.bridatix.drivepreferences.presentation.DrivePreferencesBottomSheetVM";
}
