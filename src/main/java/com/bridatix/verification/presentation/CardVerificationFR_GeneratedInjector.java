/*
 * Declares the member-injection entry point for a CardVerificationFR instance.
 */
package com.bridatix.verification.presentation;

public interface CardVerificationFR_GeneratedInjector {
  void injectCardVerificationFR(CardVerificationFR cardVerificationFR);
}
