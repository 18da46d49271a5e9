/*
 * Creates EndReservationUseCase objects for Dagger by pulling a ReservationRepository from the
 * held provider and handing it to newInstance. Both create overloads end in the same constructor,
 * and one first adapts a javax.inject provider.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EndReservationUseCase_Factory implements Factory<EndReservationUseCase> {
  private final Provider<ReservationRepository> repositoryProvider;

  public EndReservationUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EndReservationUseCase get() {
    // Each call runs the constructor again, so no use case object is shared between calls. Whether
    // the repository is shared depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static EndReservationUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    return new EndReservationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EndReservationUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new EndReservationUseCase_Factory(repositoryProvider);
  }

  public static EndReservationUseCase newInstance(ReservationRepository repository) {
    // Lets callers that already hold a repository build the use case without any provider.
    return new EndReservationUseCase(repository);
  }
}
