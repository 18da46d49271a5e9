/*
 * Declares the one callback that injects dependencies into a SavedPlaceFR instance.
 */
package com.bridatix.savedplace.presentation;

public interface SavedPlaceFR_GeneratedInjector {
  void injectSavedPlaceFR(SavedPlaceFR savedPlaceFR);
}
