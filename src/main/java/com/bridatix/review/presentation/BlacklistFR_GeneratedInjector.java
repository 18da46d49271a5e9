/*
 * Declares the single method through which dependencies are injected into a BlacklistFR instance.
 */
package com.bridatix.review.presentation;

public interface BlacklistFR_GeneratedInjector {
  void injectBlacklistFR(BlacklistFR blacklistFR);
}
