/*
 * Produces ReservationReminderUseCase objects for Dagger from a single
 * ReservationActivityRepository dependency. get() resolves the repository through repoProvider and
 * passes it to newInstance, the only place in this class that calls the use case constructor.
 */
package com.bridatix.tag_reservation;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationReminderUseCase_Factory implements Factory<ReservationReminderUseCase> {
  private final Provider<ReservationActivityRepository> repoProvider;

  public ReservationReminderUseCase_Factory(Provider<ReservationActivityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationReminderUseCase get() {
    // Each call yields a separate use case instance.
    return newInstance(repoProvider.get());
  }

  public static ReservationReminderUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> repoProvider) {
    // Wrapping lets a javax.inject provider feed the same constructor that takes Dagger's own
    // Provider type.
    return new ReservationReminderUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static ReservationReminderUseCase_Factory create(
      Provider<ReservationActivityRepository> repoProvider) {
    return new ReservationReminderUseCase_Factory(repoProvider);
  }

  public static ReservationReminderUseCase newInstance(ReservationActivityRepository repo) {
    return new ReservationReminderUseCase(repo);
  }
}
