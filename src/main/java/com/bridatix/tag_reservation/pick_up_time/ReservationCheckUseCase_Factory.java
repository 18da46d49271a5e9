/*
 * Creates ReservationCheckUseCase, the first dependency of PickUpTimeVM, wiring in a
 * ReservationActivityRepository taken from the held provider whenever get() runs. The create
 * overloads accept either provider type, wrapping the javax.inject one before it is stored.
 */
package com.bridatix.tag_reservation.pick_up_time;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationCheckUseCase_Factory implements Factory<ReservationCheckUseCase> {
  private final Provider<ReservationActivityRepository> repositoryProvider;

  public ReservationCheckUseCase_Factory(
      Provider<ReservationActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservationCheckUseCase get() {
    // Every call builds a new use case; the repository instance it receives depends on how that
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ReservationCheckUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationCheckUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReservationCheckUseCase_Factory create(
      Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationCheckUseCase_Factory(repositoryProvider);
  }

  public static ReservationCheckUseCase newInstance(ReservationActivityRepository repository) {
    // Direct construction path, also used by get(), for callers that already hold a repository.
    return new ReservationCheckUseCase(repository);
  }
}
