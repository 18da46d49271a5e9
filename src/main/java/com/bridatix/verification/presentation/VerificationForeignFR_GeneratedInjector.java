/*
 * Declares the member-injection entry point for a VerificationForeignFR instance.
 */
package com.bridatix.verification.presentation;

public interface VerificationForeignFR_GeneratedInjector {
  void injectVerificationForeignFR(VerificationForeignFR verificationForeignFR);
}
