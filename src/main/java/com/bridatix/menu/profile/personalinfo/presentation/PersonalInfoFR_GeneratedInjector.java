/*
 * Declares the single method through which dependencies are injected into a PersonalInfoFR.
 */
package com.bridatix.menu.profile.personalinfo.presentation;

public interface PersonalInfoFR_GeneratedInjector {
  void injectPersonalInfoFR(PersonalInfoFR personalInfoFR);
}
