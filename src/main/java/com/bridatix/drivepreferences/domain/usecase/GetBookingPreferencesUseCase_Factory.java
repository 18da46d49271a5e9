/*
 * Produces GetBookingPreferencesUseCase objects for Dagger: the constructor keeps a repository
 * provider, get resolves it, and newInstance builds the use case around the result.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetBookingPreferencesUseCase_Factory implements Factory<GetBookingPreferencesUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public GetBookingPreferencesUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookingPreferencesUseCase get() {
    // Nothing is cached here; each call makes a new use case, and any sharing of the repository
    // comes from how the provider itself is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetBookingPreferencesUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetBookingPreferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Takes a Dagger Provider directly, so no wrapping is needed.
   */
  public static GetBookingPreferencesUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new GetBookingPreferencesUseCase_Factory(repositoryProvider);
  }

  public static GetBookingPreferencesUseCase newInstance(BookingPreferencesRepository repository) {
    return new GetBookingPreferencesUseCase(repository);
  }
}
