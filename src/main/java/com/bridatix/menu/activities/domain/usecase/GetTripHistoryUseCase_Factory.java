/*
 * Supplies GetTripHistoryUseCase objects to Dagger; it is the one use case factory here built on
 * PassengerActivityRepository rather than the rider or transfer repositories. get resolves that
 * repository from the stored provider on every call and forwards it to newInstance. The
 * javax.inject create overload wraps its argument with Providers.asDaggerProvider first.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.menu.activities.domain.repository.PassengerActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetTripHistoryUseCase_Factory implements Factory<GetTripHistoryUseCase> {
  private final Provider<PassengerActivityRepository> passengerActivityRepositoryProvider;

  public GetTripHistoryUseCase_Factory(
      Provider<PassengerActivityRepository> passengerActivityRepositoryProvider) {
    this.passengerActivityRepositoryProvider = passengerActivityRepositoryProvider;
  }

  @Override
  public GetTripHistoryUseCase get() {
    // Each call yields a new use case, while repository sharing follows the provider's scope.
    return newInstance(passengerActivityRepositoryProvider.get());
  }

  public static GetTripHistoryUseCase_Factory create(
      javax.inject.Provider<PassengerActivityRepository> passengerActivityRepositoryProvider) {
    return new GetTripHistoryUseCase_Factory(Providers.asDaggerProvider(passengerActivityRepositoryProvider));
  }

  public static GetTripHistoryUseCase_Factory create(
      Provider<PassengerActivityRepository> passengerActivityRepositoryProvider) {
    return new GetTripHistoryUseCase_Factory(passengerActivityRepositoryProvider);
  }

  public static GetTripHistoryUseCase newInstance(
      PassengerActivityRepository passengerActivityRepository) {
    return new GetTripHistoryUseCase(passengerActivityRepository);
  }
}
