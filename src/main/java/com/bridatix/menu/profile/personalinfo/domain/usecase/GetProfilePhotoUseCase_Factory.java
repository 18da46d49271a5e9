/*
 * Builds GetProfilePhotoUseCase objects for Dagger. The factory keeps a provider of
 * PersonalInfoRepository. Each get() call asks that provider for a repository and passes it to
 * newInstance, so every call returns a new use case.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetProfilePhotoUseCase_Factory implements Factory<GetProfilePhotoUseCase> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  public GetProfilePhotoUseCase_Factory(Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfilePhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfilePhotoUseCase_Factory create(
      javax.inject.Provider<PersonalInfoRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so the factory only ever
    // stores Dagger's Provider type.
    return new GetProfilePhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetProfilePhotoUseCase_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new GetProfilePhotoUseCase_Factory(repositoryProvider);
  }

  public static GetProfilePhotoUseCase newInstance(PersonalInfoRepository repository) {
    return new GetProfilePhotoUseCase(repository);
  }
}
