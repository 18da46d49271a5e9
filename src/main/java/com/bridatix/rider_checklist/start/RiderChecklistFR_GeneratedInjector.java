/*
 * Declares the call Hilt uses to inject a RiderChecklistFR's dependencies.
 */
package com.bridatix.rider_checklist.start;

public interface RiderChecklistFR_GeneratedInjector {
  void injectRiderChecklistFR(RiderChecklistFR riderChecklistFR);
}
