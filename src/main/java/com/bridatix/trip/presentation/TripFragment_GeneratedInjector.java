/*
 * Declares the one method through which a component injects members into a given TripFragment.
 */
package com.bridatix.trip.presentation;

public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
