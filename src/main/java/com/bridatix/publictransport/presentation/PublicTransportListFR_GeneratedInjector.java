/*
 * Lets an injecting component fill the members of a given PublicTransportListFR.
 */
package com.bridatix.publictransport.presentation;

public interface PublicTransportListFR_GeneratedInjector {
  void injectPublicTransportListFR(PublicTransportListFR publicTransportListFR);
}
