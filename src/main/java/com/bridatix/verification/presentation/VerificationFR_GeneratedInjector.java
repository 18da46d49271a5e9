/*
 * Declares the member-injection entry point for a VerificationFR instance.
 */
package com.bridatix.verification.presentation;

public interface VerificationFR_GeneratedInjector {
  void injectVerificationFR(VerificationFR verificationFR);
}
