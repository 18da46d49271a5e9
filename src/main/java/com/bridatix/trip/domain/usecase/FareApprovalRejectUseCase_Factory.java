/*
 * Creates FareApprovalRejectUseCase objects from a TripPassengerRepository. Each get() asks the
 * stored provider for the repository and hands it to newInstance. newInstance invokes the
 * constructor, so every call yields a separate use case.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FareApprovalRejectUseCase_Factory implements Factory<FareApprovalRejectUseCase> {
  /**
   * Read on every get(). Whether the repository is shared across use cases depends on this
   * provider's scoping.
   */
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public FareApprovalRejectUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public FareApprovalRejectUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger.internal Provider type held by the constructor.
   */
  public static FareApprovalRejectUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new FareApprovalRejectUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static FareApprovalRejectUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new FareApprovalRejectUseCase_Factory(tripPassengerRepositoryProvider);
  }

  public static FareApprovalRejectUseCase newInstance(
      TripPassengerRepository tripPassengerRepository) {
    return new FareApprovalRejectUseCase(tripPassengerRepository);
  }
}
