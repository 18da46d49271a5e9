/*
 * Declares the one method through which a component injects the members of a RiderMainFR.
 */
package com.bridatix.rider;

public interface RiderMainFR_GeneratedInjector {
  void injectRiderMainFR(RiderMainFR riderMainFR);
}
