/*
 * Creates a BookingInfoUseCase around a BookingPassengerRepository. The repository is resolved
 * from repositoryProvider on every get() call and passed to newInstance, which calls the
 * constructor. The two create overloads differ only in the provider type they accept, and the
 * javax.inject one is wrapped before it is stored.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingInfoUseCase_Factory implements Factory<BookingInfoUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public BookingInfoUseCase_Factory(Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingInfoUseCase get() {
    // Nothing is cached, so each call builds a fresh BookingInfoUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static BookingInfoUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new BookingInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BookingInfoUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new BookingInfoUseCase_Factory(repositoryProvider);
  }

  public static BookingInfoUseCase newInstance(BookingPassengerRepository repository) {
    return new BookingInfoUseCase(repository);
  }
}
