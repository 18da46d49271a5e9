/*
 * Supplies CreateBridgeCourierBookingUseCase objects, each holding the BookingPassengerRepository
 * that repositoryProvider returns at the moment get() is called. The constructor and the two
 * create overloads only capture the provider, the javax.inject variant after wrapping with
 * Providers.asDaggerProvider. Lookup and construction both happen inside get() through
 * newInstance.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateBridgeCourierBookingUseCase_Factory implements Factory<CreateBridgeCourierBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public CreateBridgeCourierBookingUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateBridgeCourierBookingUseCase get() {
    // Every call builds a separate use case object, and nothing here caches it.
    return newInstance(repositoryProvider.get());
  }

  public static CreateBridgeCourierBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new CreateBridgeCourierBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateBridgeCourierBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new CreateBridgeCourierBookingUseCase_Factory(repositoryProvider);
  }

  public static CreateBridgeCourierBookingUseCase newInstance(
      BookingPassengerRepository repository) {
    return new CreateBridgeCourierBookingUseCase(repository);
  }
}
