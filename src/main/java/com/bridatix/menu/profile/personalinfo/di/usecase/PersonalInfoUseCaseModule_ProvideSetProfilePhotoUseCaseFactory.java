/*
 * Creates a SetProfilePhotoUseCase for Dagger from a PersonalInfoRepository. get() pulls the
 * repository from its provider and calls the static provideSetProfilePhotoUseCase. That method
 * asks PersonalInfoUseCaseModule.INSTANCE for the use case and verifies it is not null. Aside from
 * the stored provider there is no state, and no result is cached, so each get() runs the module
 * method again.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;
import com.bridatix.menu.profile.personalinfo.domain.usecase.SetProfilePhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory implements Factory<SetProfilePhotoUseCase> {
  /**
   * Held as a provider rather than a repository, so the repository is obtained only when get() is
   * invoked.
   */
  private final Provider<PersonalInfoRepository> repoProvider;

  public PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory(
      Provider<PersonalInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetProfilePhotoUseCase get() {
    return provideSetProfilePhotoUseCase(repoProvider.get());
  }

  /**
   * Overload for the javax.inject Provider type; Providers.asDaggerProvider turns it into the
   * Dagger Provider the constructor takes.
   */
  public static PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory create(
      javax.inject.Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory create(
      Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideSetProfilePhotoUseCaseFactory(repoProvider);
  }

  /**
   * Guards against a null module result by throwing NullPointerException, so get() never returns
   * null.
   */
  public static SetProfilePhotoUseCase provideSetProfilePhotoUseCase(
      PersonalInfoRepository repo) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideSetProfilePhotoUseCase(repo));
  }
}
