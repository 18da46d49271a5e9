/*
 * Builds GetRebookingDriverDetailUseCase objects for Dagger from a stored
 * BookingPassengerRepository provider. Either create overload returns the factory. Each get() call
 * then asks that provider for a repository and hands it to newInstance, which calls the
 * constructor, so every call gives a new use case.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRebookingDriverDetailUseCase_Factory implements Factory<GetRebookingDriverDetailUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public GetRebookingDriverDetailUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRebookingDriverDetailUseCase get() {
    // The repository is fetched again on every call, so whether instances share one depends on how
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetRebookingDriverDetailUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new GetRebookingDriverDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRebookingDriverDetailUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new GetRebookingDriverDetailUseCase_Factory(repositoryProvider);
  }

  public static GetRebookingDriverDetailUseCase newInstance(
      BookingPassengerRepository repository) {
    return new GetRebookingDriverDetailUseCase(repository);
  }
}
