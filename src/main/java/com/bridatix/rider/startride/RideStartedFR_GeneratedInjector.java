/*
 * Lets a Dagger component inject dependencies into an existing RideStartedFR.
 */
package com.bridatix.rider.startride;

public interface RideStartedFR_GeneratedInjector {
  void injectRideStartedFR(RideStartedFR rideStartedFR);
}
