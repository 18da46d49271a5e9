/*
 * Declares the single method a component calls to inject dependencies into a ShareTripStatusBS.
 */
package com.bridatix.trip.presentation.sharetrip;

public interface ShareTripStatusBS_GeneratedInjector {
  void injectShareTripStatusBS(ShareTripStatusBS shareTripStatusBS);
}
