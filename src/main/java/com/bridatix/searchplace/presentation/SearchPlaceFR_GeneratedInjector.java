/*
 * Declares the hook that a generated component implements to inject members into a given
 * SearchPlaceFR.
 */
package com.bridatix.searchplace.presentation;

public interface SearchPlaceFR_GeneratedInjector {
  void injectSearchPlaceFR(SearchPlaceFR searchPlaceFR);
}
