/*
 * Supplies a BookingPassengerApiService from a Retrofit instance by delegating to the
 * BookingRepositoryModule singleton. The factory keeps a Retrofit provider. Each get() fetches
 * Retrofit and calls the module method again, so no service is cached here.
 */
package com.bridatix.booking.di.repository;

import com.bridatix.booking.data.source.remote.api.BookingPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class BookingRepositoryModule_ProvideBookingRepositoryFactory implements Factory<BookingPassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingRepositoryModule_ProvideBookingRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingPassengerApiService get() {
    return provideBookingRepository(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject Retrofit provider; the overload below stores a Dagger provider directly.
   */
  public static BookingRepositoryModule_ProvideBookingRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new BookingRepositoryModule_ProvideBookingRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static BookingRepositoryModule_ProvideBookingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingRepositoryModule_ProvideBookingRepositoryFactory(retrofitProvider);
  }

  public static BookingPassengerApiService provideBookingRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(BookingRepositoryModule.INSTANCE.provideBookingRepository(retrofit));
  }
}
