/*
 * Produces CalculateCourierPriceUseCase objects, each given the BookingPassengerRepository that
 * repositoryProvider returns when get() runs. Creation is deferred: the constructor and create
 * overloads store only the provider. Every get() both resolves a repository and constructs a new
 * use case through newInstance.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalculateCourierPriceUseCase_Factory implements Factory<CalculateCourierPriceUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public CalculateCourierPriceUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculateCourierPriceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CalculateCourierPriceUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    // This overload accepts the javax.inject form and converts it with Providers.asDaggerProvider
    // before storing it.
    return new CalculateCourierPriceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CalculateCourierPriceUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new CalculateCourierPriceUseCase_Factory(repositoryProvider);
  }

  public static CalculateCourierPriceUseCase newInstance(
      BookingPassengerRepository repository) {
    return new CalculateCourierPriceUseCase(repository);
  }
}
