/*
 * Declares the member-injection entry point for a SelfieVerificationFR instance.
 */
package com.bridatix.verification.presentation;

public interface SelfieVerificationFR_GeneratedInjector {
  void injectSelfieVerificationFR(SelfieVerificationFR selfieVerificationFR);
}
