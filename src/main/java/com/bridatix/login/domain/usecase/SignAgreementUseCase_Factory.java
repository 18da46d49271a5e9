/*
 * Produces SignAgreementUseCase objects for injection. get() obtains a PassengerRepository from
 * the held provider, and newInstance passes it to the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignAgreementUseCase_Factory implements Factory<SignAgreementUseCase> {
  private final Provider<PassengerRepository> repositoryProvider;

  /**
   * The provider is kept rather than resolved, so the repository is looked up only when get()
   * runs.
   */
  public SignAgreementUseCase_Factory(Provider<PassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignAgreementUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignAgreementUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repositoryProvider) {
    // Converts a javax.inject.Provider to the Dagger Provider type with Providers.asDaggerProvider
    // before construction.
    return new SignAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SignAgreementUseCase_Factory create(
      Provider<PassengerRepository> repositoryProvider) {
    return new SignAgreementUseCase_Factory(repositoryProvider);
  }

  public static SignAgreementUseCase newInstance(PassengerRepository repository) {
    return new SignAgreementUseCase(repository);
  }
}
