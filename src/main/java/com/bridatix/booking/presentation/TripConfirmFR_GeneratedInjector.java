/*
 * Declares the one method through which a TripConfirmFR receives its injected members.
 */
package com.bridatix.booking.presentation;

public interface TripConfirmFR_GeneratedInjector {
  void injectTripConfirmFR(TripConfirmFR tripConfirmFR);
}
