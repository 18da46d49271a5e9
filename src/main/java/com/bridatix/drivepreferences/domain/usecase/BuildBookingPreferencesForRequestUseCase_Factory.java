/*
 * Builds BuildBookingPreferencesForRequestUseCase instances for Dagger from a provider of the
 * booking preferences repository. The provider is stored once, and each get call asks it for a
 * repository and hands that to newInstance. Whether callers share a repository therefore depends
 * on how the provider is scoped, not on this class.
 */
package com.bridatix.drivepreferences.domain.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BuildBookingPreferencesForRequestUseCase_Factory implements Factory<BuildBookingPreferencesForRequestUseCase> {
  private final Provider<BookingPreferencesRepository> repositoryProvider;

  public BuildBookingPreferencesForRequestUseCase_Factory(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuildBookingPreferencesForRequestUseCase get() {
    // The repository is resolved when get runs rather than when the factory is built, and
    // newInstance uses new, so every call returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static BuildBookingPreferencesForRequestUseCase_Factory create(
      javax.inject.Provider<BookingPreferencesRepository> repositoryProvider) {
    return new BuildBookingPreferencesForRequestUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BuildBookingPreferencesForRequestUseCase_Factory create(
      Provider<BookingPreferencesRepository> repositoryProvider) {
    return new BuildBookingPreferencesForRequestUseCase_Factory(repositoryProvider);
  }

  public static BuildBookingPreferencesForRequestUseCase newInstance(
      BookingPreferencesRepository repository) {
    return new BuildBookingPreferencesForRequestUseCase(repository);
  }
}
