/*
 * Declares the hook through which the dependency graph fills in an already created MultiStopFR.
 */
package com.bridatix.multistop.presentation;

public interface MultiStopFR_GeneratedInjector {
  void injectMultiStopFR(MultiStopFR multiStopFR);
}
