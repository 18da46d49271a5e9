/*
 * Declares the single method through which dependencies are injected into a PhoneNumberFR
 * instance.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

public interface PhoneNumberFR_GeneratedInjector {
  void injectPhoneNumberFR(PhoneNumberFR phoneNumberFR);
}
