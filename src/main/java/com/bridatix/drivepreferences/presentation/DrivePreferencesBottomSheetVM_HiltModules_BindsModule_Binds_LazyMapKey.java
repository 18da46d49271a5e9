/*
 * Holds the view model's fully qualified class name, used as the lazy map key for BindsModule's
 * entry.
 */
package com.bridatix.drivepreferences.presentation;

public final class DrivePreferencesBottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static DrivePreferencesBottomSheetVM keepFieldType;
  public static String lazyClassKeyName = "com.bridatix.drivepreferences.presentation.DrivePreferencesBottomSheetVM";
}
