/*
 * Builds a GetProfilePhotoUseCase from a PersonalInfoRepository for Dagger. Control runs from
 * get() to repoProvider.get(), then to provideGetProfilePhotoUseCase, then to
 * PersonalInfoUseCaseModule.INSTANCE. The module's result is null-checked before it is returned.
 * The only state is the repository provider, and nothing is cached, so each get() calls the module
 * method again with a freshly requested repository.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;
import com.bridatix.menu.profile.personalinfo.domain.usecase.GetProfilePhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory implements Factory<GetProfilePhotoUseCase> {
  /**
   * Queried once per get() call and never in the constructor.
   */
  private final Provider<PersonalInfoRepository> repoProvider;

  public PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory(
      Provider<PersonalInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetProfilePhotoUseCase get() {
    return provideGetProfilePhotoUseCase(repoProvider.get());
  }

  /**
   * Accepts the javax.inject form of Provider and wraps it with Providers.asDaggerProvider; the
   * overload below takes Dagger's Provider unchanged.
   */
  public static PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory create(
      javax.inject.Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory create(
      Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideGetProfilePhotoUseCaseFactory(repoProvider);
  }

  /**
   * Static, so code that already holds a repository can skip the factory. A null from the module
   * raises NullPointerException instead of being returned.
   */
  public static GetProfilePhotoUseCase provideGetProfilePhotoUseCase(
      PersonalInfoRepository repo) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideGetProfilePhotoUseCase(repo));
  }
}
