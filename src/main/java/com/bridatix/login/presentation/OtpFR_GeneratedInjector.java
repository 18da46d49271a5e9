/*
 * Declares the single method that injects dependencies into an OtpFR instance.
 */
package com.bridatix.login.presentation;

public interface OtpFR_GeneratedInjector {
  void injectOtpFR(OtpFR otpFR);
}
