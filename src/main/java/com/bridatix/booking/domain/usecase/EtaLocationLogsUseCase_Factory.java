/*
 * Creates EtaLocationLogsUseCase objects, each wrapping a BookingPassengerRepository obtained from
 * bookingPassengerRepositoryProvider when get() runs. The provider is held unresolved, so creating
 * the factory touches no repository. The first repository lookup happens on the first get() call,
 * and each call then constructs a new use case through newInstance.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EtaLocationLogsUseCase_Factory implements Factory<EtaLocationLogsUseCase> {
  private final Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider;

  public EtaLocationLogsUseCase_Factory(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    this.bookingPassengerRepositoryProvider = bookingPassengerRepositoryProvider;
  }

  @Override
  public EtaLocationLogsUseCase get() {
    return newInstance(bookingPassengerRepositoryProvider.get());
  }

  public static EtaLocationLogsUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new EtaLocationLogsUseCase_Factory(Providers.asDaggerProvider(bookingPassengerRepositoryProvider));
  }

  public static EtaLocationLogsUseCase_Factory create(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new EtaLocationLogsUseCase_Factory(bookingPassengerRepositoryProvider);
  }

  public static EtaLocationLogsUseCase newInstance(
      BookingPassengerRepository bookingPassengerRepository) {
    // This is a plain constructor call, so callers holding a repository can use this static method
    // without a provider.
    return new EtaLocationLogsUseCase(bookingPassengerRepository);
  }
}
