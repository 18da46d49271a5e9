/*
 * Declares the method through which Hilt injects a MainFR fragment's dependencies.
 */
package com.bridatix.main.presentation;

public interface MainFR_GeneratedInjector {
  void injectMainFR(MainFR mainFR);
}
