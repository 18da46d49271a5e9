/*
 * Creates CommitPurchaseUseCase objects, each wrapping a TripPassengerRepository. Each get() pulls
 * the repository from the stored provider and passes it to newInstance, which calls the
 * constructor. Every call therefore gives a new use case, even when the repository provider
 * returns one shared object.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommitPurchaseUseCase_Factory implements Factory<CommitPurchaseUseCase> {
  private final Provider<TripPassengerRepository> tripPassengerRepositoryProvider;

  public CommitPurchaseUseCase_Factory(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    this.tripPassengerRepositoryProvider = tripPassengerRepositoryProvider;
  }

  @Override
  public CommitPurchaseUseCase get() {
    return newInstance(tripPassengerRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider into the dagger.internal Provider that the constructor takes.
   */
  public static CommitPurchaseUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new CommitPurchaseUseCase_Factory(Providers.asDaggerProvider(tripPassengerRepositoryProvider));
  }

  public static CommitPurchaseUseCase_Factory create(
      Provider<TripPassengerRepository> tripPassengerRepositoryProvider) {
    return new CommitPurchaseUseCase_Factory(tripPassengerRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without any provider.
   */
  public static CommitPurchaseUseCase newInstance(TripPassengerRepository tripPassengerRepository) {
    return new CommitPurchaseUseCase(tripPassengerRepository);
  }
}
