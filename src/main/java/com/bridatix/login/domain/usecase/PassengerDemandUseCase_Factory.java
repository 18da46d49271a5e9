/*
 * Supplies PassengerDemandUseCase objects for injection. Each one is constructed by newInstance
 * around a PassengerRepository that get() pulls from the stored provider.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerDemandUseCase_Factory implements Factory<PassengerDemandUseCase> {
  private final Provider<PassengerRepository> repositoryProvider;

  public PassengerDemandUseCase_Factory(Provider<PassengerRepository> repositoryProvider) {
    // Only the provider is kept, so the repository is requested again on each get() call rather
    // than once here.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassengerDemandUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PassengerDemandUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repositoryProvider) {
    return new PassengerDemandUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PassengerDemandUseCase_Factory create(
      Provider<PassengerRepository> repositoryProvider) {
    return new PassengerDemandUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static PassengerDemandUseCase newInstance(PassengerRepository repository) {
    return new PassengerDemandUseCase(repository);
  }
}
