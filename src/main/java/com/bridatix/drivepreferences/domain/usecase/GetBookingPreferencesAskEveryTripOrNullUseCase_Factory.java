/*
 * Supplies GetBookingPreferencesAskEveryTripOrNullUseCase objects to Dagger from one stored
 * repository provider. Both create overloads end in the same constructor, and get always goes
 * through newInstance, so the use case is built in one place whichever path a caller takes.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetBookingPreferencesAskEveryTripOrNullUseCase_Factory implements Factory<GetBookingPreferencesAskEveryTripOrNullUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public GetBookingPreferencesAskEveryTripOrNullUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookingPreferencesAskEveryTripOrNullUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBookingPreferencesAskEveryTripOrNullUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so callers holding that
    // provider type can still reach the constructor that takes Dagger's Provider.
    return new GetBookingPreferencesAskEveryTripOrNullUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetBookingPreferencesAskEveryTripOrNullUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetBookingPreferencesAskEveryTripOrNullUseCase_Factory(repositoryProvider);
  }

  public static GetBookingPreferencesAskEveryTripOrNullUseCase newInstance(
      BookingPreferencesRepository repository) {
    return new GetBookingPreferencesAskEveryTripOrNullUseCase(repository);
  }
}
