/*
 * Creates GetTripInfoUseCase objects by calling its constructor with a TripPassengerRepository.
 * Each get() resolves the stored provider and passes the repository to newInstance, so every call
 * yields a new use case.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetTripInfoUseCase_Factory implements Factory<GetTripInfoUseCase> {
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public GetTripInfoUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public GetTripInfoUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Adapts the javax.inject provider to the dagger.internal Provider type that the constructor
   * expects.
   */
  public static GetTripInfoUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetTripInfoUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static GetTripInfoUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetTripInfoUseCase_Factory(tripPassengerRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the use case without a provider.
   */
  public static GetTripInfoUseCase newInstance(TripPassengerRepository tripPassengerRepository) {
    return new GetTripInfoUseCase(tripPassengerRepository);
  }
}
