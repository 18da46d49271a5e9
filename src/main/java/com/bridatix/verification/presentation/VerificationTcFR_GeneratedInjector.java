/*
 * Lets a Dagger component inject members into a VerificationTcFR instance.
 */
package com.bridatix.verification.presentation;

public interface VerificationTcFR_GeneratedInjector {
  void injectVerificationTcFR(VerificationTcFR verificationTcFR);
}
