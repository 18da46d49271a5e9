/*
 * Creates GetPaymentProviderInfoUseCase objects around a TripPassengerRepository. Each get()
 * fetches the repository from the stored provider and forwards it to newInstance. newInstance
 * calls the constructor, so no use case is reused between calls.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPaymentProviderInfoUseCase_Factory implements Factory<GetPaymentProviderInfoUseCase> {
  /**
   * Queried again on each get(). Any repository sharing is decided by this provider's scoping.
   */
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public GetPaymentProviderInfoUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public GetPaymentProviderInfoUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider into the dagger.internal Provider type. The next overload takes
   * that type unchanged.
   */
  public static GetPaymentProviderInfoUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetPaymentProviderInfoUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static GetPaymentProviderInfoUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetPaymentProviderInfoUseCase_Factory(tripPassengerRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository object, without going through a provider.
   */
  public static GetPaymentProviderInfoUseCase newInstance(
      TripPassengerRepository tripPassengerRepository) {
    return new GetPaymentProviderInfoUseCase(tripPassengerRepository);
  }
}
