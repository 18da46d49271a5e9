/*
 * Declares the single entry point that injects dependencies into a CancelRideBottomSheetDialogFR
 * instance.
 */
package com.bridatix.searchdriver.presentation;

public interface CancelRideBottomSheetDialogFR_GeneratedInjector {
  void injectCancelRideBottomSheetDialogFR(CancelRideBottomSheetDialogFR cancelRideBottomSheetDialogFR);
}
