/*
 * Single-method contract for filling the injected fields of a given TripLiveUpdateService.
 */
package com.bridatix.liveupdate.service;

public interface TripLiveUpdateService_GeneratedInjector {
  void injectTripLiveUpdateService(TripLiveUpdateService tripLiveUpdateService);
}
