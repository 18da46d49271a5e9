/*
 * Creates GetBookingPreferencesAskEveryTripUseCase objects for the dependency graph from a stored
 * repository provider. A change to the use case's constructor must be matched in newInstance,
 * since get builds every instance through it.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetBookingPreferencesAskEveryTripUseCase_Factory implements Factory<GetBookingPreferencesAskEveryTripUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public GetBookingPreferencesAskEveryTripUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookingPreferencesAskEveryTripUseCase get() {
    // The repository is fetched from the provider on each call and never kept in a field, so each
    // call returns a new use case around whatever repository the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookingPreferencesAskEveryTripUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetBookingPreferencesAskEveryTripUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetBookingPreferencesAskEveryTripUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetBookingPreferencesAskEveryTripUseCase_Factory(repositoryProvider);
  }

  public static GetBookingPreferencesAskEveryTripUseCase newInstance(
      BookingPreferencesRepository repository) {
    return new GetBookingPreferencesAskEveryTripUseCase(repository);
  }
}
