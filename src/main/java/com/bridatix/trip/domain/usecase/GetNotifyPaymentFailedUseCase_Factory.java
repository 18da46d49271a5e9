/*
 * Creates GetNotifyPaymentFailedUseCase objects from a TripPassengerRepository. The constructor
 * keeps the repository provider. Each get() resolves it and passes the repository to newInstance,
 * which calls the constructor, so each call returns its own use case.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetNotifyPaymentFailedUseCase_Factory implements Factory<GetNotifyPaymentFailedUseCase> {
  /**
   * Resolved on every get(). Repository sharing between use cases therefore depends on this
   * provider.
   */
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public GetNotifyPaymentFailedUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public GetNotifyPaymentFailedUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into the dagger.internal Provider that the constructor
   * stores.
   */
  public static GetNotifyPaymentFailedUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetNotifyPaymentFailedUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static GetNotifyPaymentFailedUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new GetNotifyPaymentFailedUseCase_Factory(tripPassengerRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, for callers that hold one without a
   * provider.
   */
  public static GetNotifyPaymentFailedUseCase newInstance(
      TripPassengerRepository tripPassengerRepository) {
    return new GetNotifyPaymentFailedUseCase(tripPassengerRepository);
  }
}
