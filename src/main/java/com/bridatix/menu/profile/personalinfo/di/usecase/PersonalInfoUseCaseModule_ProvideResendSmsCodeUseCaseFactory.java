/*
 * Supplies ResendSmsCodeUseCase objects to Dagger, each built by
 * PersonalInfoUseCaseModule.INSTANCE from a PersonalInfoRepository. The order on every get() is
 * fixed: first the repository provider is asked for a value, then the static
 * provideResendSmsCodeUseCase passes it to the module. The module's return value is then checked
 * for null. The factory keeps no result, so repeated get() calls repeat the whole chain.
 */
package com.bridatix.menu.profile.personalinfo.di.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;
import com.bridatix.menu.profile.personalinfo.domain.usecase.ResendSmsCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory implements Factory<ResendSmsCodeUseCase> {
  /**
   * The single dependency; fetched anew inside each get().
   */
  private final Provider<PersonalInfoRepository> repoProvider;

  public PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory(
      Provider<PersonalInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResendSmsCodeUseCase get() {
    return provideResendSmsCodeUseCase(repoProvider.get());
  }

  /**
   * Adapter entry for javax.inject.Provider, wrapped through Providers.asDaggerProvider before
   * construction.
   */
  public static PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory create(
      javax.inject.Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory create(
      Provider<PersonalInfoRepository> repoProvider) {
    return new PersonalInfoUseCaseModule_ProvideResendSmsCodeUseCaseFactory(repoProvider);
  }

  /**
   * Usable without a factory instance when a repository is already available; throws
   * NullPointerException if the module yields null.
   */
  public static ResendSmsCodeUseCase provideResendSmsCodeUseCase(
      PersonalInfoRepository repo) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideResendSmsCodeUseCase(repo));
  }
}
