/*
 * Declares the method a component implements to inject a ProfilePhotoFR instance.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto;

public interface ProfilePhotoFR_GeneratedInjector {
  void injectProfilePhotoFR(ProfilePhotoFR profilePhotoFR);
}
