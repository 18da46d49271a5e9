/*
 * Declares the one method through which a component injects members into a given
 * PaymentConfirmBottomSheetDialog.
 */
package com.bridatix.trip.presentation;

public interface PaymentConfirmBottomSheetDialog_GeneratedInjector {
  void injectPaymentConfirmBottomSheetDialog(
      PaymentConfirmBottomSheetDialog paymentConfirmBottomSheetDialog);
}
