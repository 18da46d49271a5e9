/*
 * Declares the call Hilt uses to inject a RideEndChecklistFR's dependencies.
 */
package com.bridatix.rider_checklist.end;

public interface RideEndChecklistFR_GeneratedInjector {
  void injectRideEndChecklistFR(RideEndChecklistFR rideEndChecklistFR);
}
