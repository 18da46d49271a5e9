/*
 * Supplies ReservationCreateUseCase instances to Dagger, each wrapping a
 * ReservationActivityRepository pulled from the stored provider at the moment get() runs. The two
 * create overloads differ only in which Provider interface they accept, and newInstance lets
 * callers build the use case directly without a provider.
 */
package com.bridatix.tag_reservation;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationCreateUseCase_Factory implements Factory<ReservationCreateUseCase> {
  private final Provider<ReservationActivityRepository> repositoryProvider;

  public ReservationCreateUseCase_Factory(
      Provider<ReservationActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservationCreateUseCase get() {
    // A new use case is built on every call, so any sharing must come from scoping set up outside
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ReservationCreateUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReservationCreateUseCase_Factory create(
      Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationCreateUseCase_Factory(repositoryProvider);
  }

  public static ReservationCreateUseCase newInstance(ReservationActivityRepository repository) {
    return new ReservationCreateUseCase(repository);
  }
}
