/*
 * Supplies the constant true for KeyModule's key-set entry; get and the static provide both
 * delegate to KeyModule.provide.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto;

import dagger.internal.Factory;

public final class ProfilePhotoVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePhotoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePhotoVM_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating the single shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final ProfilePhotoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePhotoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
