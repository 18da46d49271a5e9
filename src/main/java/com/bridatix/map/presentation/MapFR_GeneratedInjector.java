/*
 * Injects MapFR's dependencies when the dependency graph calls injectMapFR.
 */
package com.bridatix.map.presentation;

public interface MapFR_GeneratedInjector {
  void injectMapFR(MapFR mapFR);
}
