/*
 * Produces an UpdatePersonalInfoUseCase for Dagger by passing a PersonalInfoRepository to
 * PersonalInfoUseCaseModule.INSTANCE.providePersonalInfoUseCase. get() fetches the repository from
 * the stored provider on every call and routes it through the static providePersonalInfoUseCase.
 * That method refuses a null result. No instance is remembered between calls, so any sharing of
 * the use case must come from the provider or module.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory implements Factory<UpdatePersonalInfoUseCase> {
  /**
   * Read lazily in get(); the constructor only stores it.
   */
  private final Provider<PersonalInfoRepository> repoProvider;

  public PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory(
      Provider<PersonalInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdatePersonalInfoUseCase get() {
    return providePersonalInfoUseCase(repoProvider.get());
  }

  /**
   * javax.inject.Provider variant; asDaggerProvider converts it so both create overloads end with
   * the same constructor.
   */
  public static PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory create(
      javax.inject.Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory create(
      Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvidePersonalInfoUseCaseFactory(repoProvider);
  }

  /**
   * Null results from the module become a NullPointerException here, which lets get() promise a
   * non-null use case.
   */
  public static UpdatePersonalInfoUseCase providePersonalInfoUseCase(
      PersonalInfoRepository repo) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.providePersonalInfoUseCase(repo));
  }
}
