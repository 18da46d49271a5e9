/*
 * Makes GetMenuBookingPreferencesUseCase objects for Dagger from a held provider of
 * BookingPreferencesRepository. The provider is called on each request and the repository goes
 * straight to the use case constructor.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetMenuBookingPreferencesUseCase_Factory implements Factory<GetMenuBookingPreferencesUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public GetMenuBookingPreferencesUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMenuBookingPreferencesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMenuBookingPreferencesUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    // Overload for javax.inject providers; asDaggerProvider adapts the argument so the single
    // constructor only has to accept Dagger's Provider type.
    return new GetMenuBookingPreferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetMenuBookingPreferencesUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetMenuBookingPreferencesUseCase_Factory(repositoryProvider);
  }

  public static GetMenuBookingPreferencesUseCase newInstance(
      BookingPreferencesRepository repository) {
    // Being static, this lets a repository be passed in by hand without building a factory.
    return new GetMenuBookingPreferencesUseCase(repository);
  }
}
