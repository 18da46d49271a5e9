/*
 * Builds ValidatePhoneUseCase objects for Dagger. It stores a PersonalInfoRepository provider, and
 * each get() resolves it and passes the repository to newInstance, which returns a fresh use case.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ValidatePhoneUseCase_Factory implements Factory<ValidatePhoneUseCase> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  public ValidatePhoneUseCase_Factory(Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePhoneUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePhoneUseCase_Factory create(
      javax.inject.Provider<PersonalInfoRepository> repositoryProvider) {
    return new ValidatePhoneUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ValidatePhoneUseCase_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    // Stores the given Dagger provider as is, with no adapting step.
    return new ValidatePhoneUseCase_Factory(repositoryProvider);
  }

  public static ValidatePhoneUseCase newInstance(PersonalInfoRepository repository) {
    return new ValidatePhoneUseCase(repository);
  }
}
