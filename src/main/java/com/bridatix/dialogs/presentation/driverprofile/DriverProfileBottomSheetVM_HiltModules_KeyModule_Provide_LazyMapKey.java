/*
 * Records the class-name string that stands for DriverProfileBottomSheetVM in the key-set map
 * entry.
 */
package com.bridatix.dialogs.presentation.driverprofile;

public final class DriverProfileBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.dialogs.presentation.driverprofile.DriverProfileBottomSheetVM";

  static DriverProfileBottomSheetVM keepFieldType;
}
