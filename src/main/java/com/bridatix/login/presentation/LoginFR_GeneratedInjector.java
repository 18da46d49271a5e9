/*
 * Declares the single method that injects dependencies into a LoginFR instance.
 */
package com.bridatix.login.presentation;

public interface LoginFR_GeneratedInjector {
  void injectLoginFR(LoginFR loginFR);
}
