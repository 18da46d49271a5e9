/*
 * Hands Dagger a ValidatePhoneUseCase built by PersonalInfoUseCaseModule.INSTANCE from a
 * PersonalInfoRepository. Each get() requests the repository from the stored provider, then passes
 * it to the static provideValidatePhoneUseCase, which null-checks what the module returns. The
 * factory caches nothing, so every get() repeats the full chain.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;
import com.bridatix.menu.profile.personalinfo.domain.usecase.ValidatePhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory implements Factory<ValidatePhoneUseCase> {
  /**
   * Only dependency; its get() runs once per call to this factory's get().
   */
  private final Provider<PersonalInfoRepository> repoProvider;

  public PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory(
      Provider<PersonalInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ValidatePhoneUseCase get() {
    return provideValidatePhoneUseCase(repoProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via Providers.asDaggerProvider; the next overload accepts
   * Dagger's Provider as it is.
   */
  public static PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory create(
      javax.inject.Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory create(
      Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideValidatePhoneUseCaseFactory(repoProvider);
  }

  /**
   * Callable without the factory; a null from the module surfaces as NullPointerException rather
   * than a null use case.
   */
  public static ValidatePhoneUseCase provideValidatePhoneUseCase(PersonalInfoRepository repo) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideValidatePhoneUseCase(repo));
  }
}
