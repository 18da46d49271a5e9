/*
 * Declares the hook Hilt uses to inject dependencies into a DrivePreferencesBottomSheetFR
 * instance.
 */
package com.bridatix.drivepreferences.presentation;

public interface DrivePreferencesBottomSheetFR_GeneratedInjector {
  void injectDrivePreferencesBottomSheetFR(DrivePreferencesBottomSheetFR drivePreferencesBottomSheetFR);
}
