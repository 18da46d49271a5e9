/*
 * Creates CreateCallUseCase objects around a TripPassengerRepository. The constructor stores a
 * provider for the repository. Each get() resolves that provider and forwards the result to
 * newInstance, which constructs a fresh use case each time.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateCallUseCase_Factory implements Factory<CreateCallUseCase> {
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public CreateCallUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public CreateCallUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider into the dagger.internal Provider type. The overload below
   * skips this step for a provider already of that type.
   */
  public static CreateCallUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new CreateCallUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static CreateCallUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new CreateCallUseCase_Factory(tripPassengerRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository object, with no provider involved.
   */
  public static CreateCallUseCase newInstance(TripPassengerRepository tripPassengerRepository) {
    return new CreateCallUseCase(tripPassengerRepository);
  }
}
