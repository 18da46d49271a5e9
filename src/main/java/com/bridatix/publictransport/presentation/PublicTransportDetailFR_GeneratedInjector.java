/*
 * Lets an injecting component fill the members of a given PublicTransportDetailFR.
 */
package com.bridatix.publictransport.presentation;

public interface PublicTransportDetailFR_GeneratedInjector {
  void injectPublicTransportDetailFR(PublicTransportDetailFR publicTransportDetailFR);
}
