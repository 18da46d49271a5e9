/*
 * Declares the single method through which dependencies are injected into a ComplimentFR instance.
 */
package com.bridatix.review.presentation;

public interface ComplimentFR_GeneratedInjector {
  void injectComplimentFR(ComplimentFR complimentFR);
}
