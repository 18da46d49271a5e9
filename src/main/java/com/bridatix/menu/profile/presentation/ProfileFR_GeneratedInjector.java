/*
 * Declares the method a component implements to inject a ProfileFR instance.
 */
package com.bridatix.menu.profile.presentation;

public interface ProfileFR_GeneratedInjector {
  void injectProfileFR(ProfileFR profileFR);
}
