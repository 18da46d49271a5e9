/*
 * Declares the single method that injects dependencies into a SearchDriverFR instance.
 */
package com.bridatix.searchdriver.presentation;

public interface SearchDriverFR_GeneratedInjector {
  void injectSearchDriverFR(SearchDriverFR searchDriverFR);
}
