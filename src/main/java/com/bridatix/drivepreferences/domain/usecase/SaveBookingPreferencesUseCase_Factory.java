/*
 * Builds SaveBookingPreferencesUseCase objects on demand for Dagger, pairing each one with a
 * repository obtained from the stored provider at the moment get is called.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SaveBookingPreferencesUseCase_Factory implements Factory<SaveBookingPreferencesUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public SaveBookingPreferencesUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBookingPreferencesUseCase get() {
    // The provider is asked again on every call, so an unscoped repository binding would give each
    // new use case its own repository.
    return newInstance(repositoryProvider.get());
  }

  public static SaveBookingPreferencesUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    return new SaveBookingPreferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SaveBookingPreferencesUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new SaveBookingPreferencesUseCase_Factory(repositoryProvider);
  }

  public static SaveBookingPreferencesUseCase newInstance(BookingPreferencesRepository repository) {
    // This is the only place in this class that calls the use case constructor.
    return new SaveBookingPreferencesUseCase(repository);
  }
}
