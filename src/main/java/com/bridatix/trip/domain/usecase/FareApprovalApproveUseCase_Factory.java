/*
 * Creates FareApprovalApproveUseCase objects from a TripPassengerRepository. The stored provider
 * is resolved on each get(), and the repository it returns is passed to newInstance. newInstance
 * calls the constructor, so no use case instance is reused between calls.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FareApprovalApproveUseCase_Factory implements Factory<FareApprovalApproveUseCase> {
  /**
   * Resolved anew on each get(). Any sharing of the repository between use cases comes from this
   * provider, not from the factory.
   */
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public FareApprovalApproveUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public FareApprovalApproveUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider so the constructor receives the dagger.internal Provider it
   * stores.
   */
  public static FareApprovalApproveUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new FareApprovalApproveUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static FareApprovalApproveUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new FareApprovalApproveUseCase_Factory(tripPassengerRepositoryProvider);
  }

  public static FareApprovalApproveUseCase newInstance(
      TripPassengerRepository tripPassengerRepository) {
    return new FareApprovalApproveUseCase(tripPassengerRepository);
  }
}
