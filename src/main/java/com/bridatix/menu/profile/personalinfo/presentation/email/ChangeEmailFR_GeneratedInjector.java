/*
 * Declares the single method through which dependencies are injected into a ChangeEmailFR
 * instance.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email;

public interface ChangeEmailFR_GeneratedInjector {
  void injectChangeEmailFR(ChangeEmailFR changeEmailFR);
}
