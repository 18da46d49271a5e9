/*
 * Declares one method that receives a VerificationRetryFR for member injection.
 */
package com.bridatix.menu.menuverification.presentation;

public interface VerificationRetryFR_GeneratedInjector {
  void injectVerificationRetryFR(VerificationRetryFR verificationRetryFR);
}
