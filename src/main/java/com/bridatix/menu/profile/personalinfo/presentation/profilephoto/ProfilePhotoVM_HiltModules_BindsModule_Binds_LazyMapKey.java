/*
 * Keeps ProfilePhotoVM referenced and records its full class name, the string key for the
 * BindsModule map entry.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto;

public final class ProfilePhotoVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfilePhotoVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.profilephoto.ProfilePhotoVM";
}
