/*
 * Builds ResendSmsCodeUseCase objects for Dagger from a stored PersonalInfoRepository provider,
 * and returns a new use case on every get() call.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResendSmsCodeUseCase_Factory implements Factory<ResendSmsCodeUseCase> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  public ResendSmsCodeUseCase_Factory(Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendSmsCodeUseCase get() {
    // The repository is fetched here on each call rather than at construction, so whether it is
    // shared is left to the provider that was passed in.
    return newInstance(repositoryProvider.get());
  }

  public static ResendSmsCodeUseCase_Factory create(
      javax.inject.Provider<PersonalInfoRepository> repositoryProvider) {
    return new ResendSmsCodeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ResendSmsCodeUseCase_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new ResendSmsCodeUseCase_Factory(repositoryProvider);
  }

  public static ResendSmsCodeUseCase newInstance(PersonalInfoRepository repository) {
    return new ResendSmsCodeUseCase(repository);
  }
}
