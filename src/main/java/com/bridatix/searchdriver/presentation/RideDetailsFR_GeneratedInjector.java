/*
 * Declares the single method that injects dependencies into a RideDetailsFR instance.
 */
package com.bridatix.searchdriver.presentation;

public interface RideDetailsFR_GeneratedInjector {
  void injectRideDetailsFR(RideDetailsFR rideDetailsFR);
}
