/*
 * Creates CheckDriverAvailabilityUseCase objects for injection, each backed by a
 * PassengerRepository. get() resolves the repository from the stored provider, and newInstance
 * passes it into the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckDriverAvailabilityUseCase_Factory implements Factory<CheckDriverAvailabilityUseCase> {
  private final Provider<PassengerRepository> repositoryProvider;

  public CheckDriverAvailabilityUseCase_Factory(Provider<PassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckDriverAvailabilityUseCase get() {
    // The repository is requested only here, so constructing the factory does not ask for a
    // PassengerRepository.
    return newInstance(repositoryProvider.get());
  }

  public static CheckDriverAvailabilityUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repositoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type before storing it.
    return new CheckDriverAvailabilityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckDriverAvailabilityUseCase_Factory create(
      Provider<PassengerRepository> repositoryProvider) {
    return new CheckDriverAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static CheckDriverAvailabilityUseCase newInstance(PassengerRepository repository) {
    return new CheckDriverAvailabilityUseCase(repository);
  }
}
