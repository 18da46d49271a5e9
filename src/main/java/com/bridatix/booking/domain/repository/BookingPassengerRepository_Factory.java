/*
 * Creates BookingPassengerRepository instances, each wrapping a BookingPassengerApiService
 * obtained from a provider when get() is called. newInstance is the single place the constructor
 * is invoked, and get() routes through it. Code that already holds a service can therefore build a
 * repository directly without any provider.
 */
package com.bridatix.booking.domain.repository;

import com.bridatix.booking.data.source.remote.api.BookingPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPassengerRepository_Factory implements Factory<BookingPassengerRepository> {
  private final Provider<BookingPassengerApiService> bookingApiServiceProvider;

  public BookingPassengerRepository_Factory(
      Provider<BookingPassengerApiService> bookingApiServiceProvider) {
    this.bookingApiServiceProvider = bookingApiServiceProvider;
  }

  @Override
  public BookingPassengerRepository get() {
    return newInstance(bookingApiServiceProvider.get());
  }

  public static BookingPassengerRepository_Factory create(
      javax.inject.Provider<BookingPassengerApiService> bookingApiServiceProvider) {
    return new BookingPassengerRepository_Factory(Providers.asDaggerProvider(bookingApiServiceProvider));
  }

  public static BookingPassengerRepository_Factory create(
      Provider<BookingPassengerApiService> bookingApiServiceProvider) {
    return new BookingPassengerRepository_Factory(bookingApiServiceProvider);
  }

  public static BookingPassengerRepository newInstance(
      BookingPassengerApiService bookingApiService) {
    // The result needs no null check, since a Java constructor expression cannot yield null.
    return new BookingPassengerRepository(bookingApiService);
  }
}
