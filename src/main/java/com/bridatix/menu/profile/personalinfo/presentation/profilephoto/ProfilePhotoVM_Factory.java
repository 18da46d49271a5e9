/*
 * Builds ProfilePhotoVM objects on request. Each get pulls a PermissionManager from the stored
 * provider and passes it to the constructor through newInstance, so every call yields a new view
 * model. The two create overloads differ only in provider type, and the javax.inject form is
 * adapted first.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto;

import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfilePhotoVM_Factory implements Factory<ProfilePhotoVM> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public ProfilePhotoVM_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ProfilePhotoVM get() {
    return newInstance(permissionManagerProvider.get());
  }

  public static ProfilePhotoVM_Factory create(
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type before storing it.
    return new ProfilePhotoVM_Factory(Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static ProfilePhotoVM_Factory create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new ProfilePhotoVM_Factory(permissionManagerProvider);
  }

  public static ProfilePhotoVM newInstance(PermissionManager permissionManager) {
    return new ProfilePhotoVM(permissionManager);
  }
}
