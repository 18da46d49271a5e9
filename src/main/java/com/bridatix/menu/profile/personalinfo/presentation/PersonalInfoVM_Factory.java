/*
 * Assembles PersonalInfoVM objects from five dependencies: PermissionManager,
 * GetUserProfileUseCase, GlideProvider, SetProfilePhotoUseCase and TrackEventsUseCase. The factory
 * holds one provider per dependency. get() resolves each provider and hands the values to
 * newInstance, which calls the PersonalInfoVM constructor. The two create overloads differ only in
 * whether the providers arrive as javax.inject or as Dagger Provider types.
 */
package com.bridatix.menu.profile.personalinfo.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.menu.profile.personalinfo.domain.usecase.SetProfilePhotoUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoVM_Factory implements Factory<PersonalInfoVM> {
  /**
   * Providers are kept instead of resolved values, so every get() fetches its dependencies at that
   * moment.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GlideProvider> glideProvider;

  private final Provider<SetProfilePhotoUseCase> setProfilePhotoUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PersonalInfoVM_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<SetProfilePhotoUseCase> setProfilePhotoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.glideProvider = glideProvider;
    this.setProfilePhotoUseCaseProvider = setProfilePhotoUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PersonalInfoVM get() {
    // Each provider's get() runs once per view model built, in the same order as the
    // PersonalInfoVM constructor parameters. All five types differ, so a reordering would not
    // compile.
    return newInstance(permissionManagerProvider.get(), getUserProfileUseCaseProvider.get(), glideProvider.get(), setProfilePhotoUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static PersonalInfoVM_Factory create(
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<SetProfilePhotoUseCase> setProfilePhotoUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject provider is adapted on its own with Providers.asDaggerProvider before the
    // factory is constructed.
    return new PersonalInfoVM_Factory(Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(getUserProfileUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(setProfilePhotoUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static PersonalInfoVM_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<SetProfilePhotoUseCase> setProfilePhotoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PersonalInfoVM_Factory(permissionManagerProvider, getUserProfileUseCaseProvider, glideProvider, setProfilePhotoUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved and bypasses the providers. Its
   * parameter order mirrors the PersonalInfoVM constructor.
   */
  public static PersonalInfoVM newInstance(PermissionManager permissionManager,
      GetUserProfileUseCase getUserProfileUseCase, GlideProvider glideProvider,
      SetProfilePhotoUseCase setProfilePhotoUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new PersonalInfoVM(permissionManager, getUserProfileUseCase, glideProvider, setProfilePhotoUseCase, trackEventsUseCase);
  }
}
