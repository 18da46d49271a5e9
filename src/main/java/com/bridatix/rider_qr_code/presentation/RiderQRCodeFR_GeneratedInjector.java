/*
 * Declares the single method through which a RiderQRCodeFR instance receives its injected members.
 */
package com.bridatix.rider_qr_code.presentation;

public interface RiderQRCodeFR_GeneratedInjector {
  void injectRiderQRCodeFR(RiderQRCodeFR riderQRCodeFR);
}
