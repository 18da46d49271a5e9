/*
 * Produces PassengerInfoUseCase objects for injection. get() asks the held provider for a
 * PassengerRepository, and newInstance passes it to the constructor, so each call yields a
 * separate use case.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerInfoUseCase_Factory implements Factory<PassengerInfoUseCase> {
  private final Provider<PassengerRepository> repositoryProvider;

  public PassengerInfoUseCase_Factory(Provider<PassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassengerInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PassengerInfoUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider to match the Dagger Provider
    // the constructor stores.
    return new PassengerInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PassengerInfoUseCase_Factory create(
      Provider<PassengerRepository> repositoryProvider) {
    return new PassengerInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static PassengerInfoUseCase newInstance(PassengerRepository repository) {
    return new PassengerInfoUseCase(repository);
  }
}
