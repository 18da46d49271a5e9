/*
 * Declares one method that injects dependencies into a given DriverProfileBottomSheetFR instance.
 */
package com.bridatix.dialogs.presentation.driverprofile;

public interface DriverProfileBottomSheetFR_GeneratedInjector {
  void injectDriverProfileBottomSheetFR(DriverProfileBottomSheetFR driverProfileBottomSheetFR);
}
