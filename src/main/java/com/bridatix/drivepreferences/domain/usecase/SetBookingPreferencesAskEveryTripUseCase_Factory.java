/*
 * Produces SetBookingPreferencesAskEveryTripUseCase objects for Dagger while holding only a
 * provider of the booking preferences repository. The repository is not resolved until get runs,
 * so building the factory does not obtain it.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetBookingPreferencesAskEveryTripUseCase_Factory implements Factory<SetBookingPreferencesAskEveryTripUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public SetBookingPreferencesAskEveryTripUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBookingPreferencesAskEveryTripUseCase get() {
    // Each call builds a separate use case via newInstance, which is also the only place here that
    // invokes the use case constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SetBookingPreferencesAskEveryTripUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    return new SetBookingPreferencesAskEveryTripUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetBookingPreferencesAskEveryTripUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    // Overload for Dagger providers: stores the argument as is.
    return new SetBookingPreferencesAskEveryTripUseCase_Factory(repositoryProvider);
  }

  public static SetBookingPreferencesAskEveryTripUseCase newInstance(
      BookingPreferencesRepository repository) {
    return new SetBookingPreferencesAskEveryTripUseCase(repository);
  }
}
