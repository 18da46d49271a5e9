/*
 * Supplies SaveMenuBookingPreferencesUseCase objects to Dagger. The single stored repository
 * provider is read on each get, and the repository it yields is passed to newInstance, which
 * constructs the use case.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SaveMenuBookingPreferencesUseCase_Factory implements Factory<SaveMenuBookingPreferencesUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public SaveMenuBookingPreferencesUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveMenuBookingPreferencesUseCase get() {
    // A new use case is returned on every call; nothing is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SaveMenuBookingPreferencesUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    // Adapts the javax.inject provider through Providers.asDaggerProvider, then uses the same
    // constructor as the other create overload.
    return new SaveMenuBookingPreferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SaveMenuBookingPreferencesUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new SaveMenuBookingPreferencesUseCase_Factory(repositoryProvider);
  }

  public static SaveMenuBookingPreferencesUseCase newInstance(
      BookingPreferencesRepository repository) {
    return new SaveMenuBookingPreferencesUseCase(repository);
  }
}
