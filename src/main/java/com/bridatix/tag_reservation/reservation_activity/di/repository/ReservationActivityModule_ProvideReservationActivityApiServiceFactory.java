/*
 * Supplies the Retrofit-backed ReservationActivityApiService to the Dagger graph. get reads a
 * Retrofit instance from the stored provider and hands it to provideReservationActivityApiService.
 * That method asks the shared ReservationActivityModule instance to build the service and rejects
 * a null result. The create overloads accept either provider type and wrap javax.inject ones
 * first.
 */
package com.bridatix.tag_reservation.reservation_activity.di.repository;

import com.bridatix.tag_reservation.reservation_activity.data.source.remote.api.ReservationActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ReservationActivityModule_ProvideReservationActivityApiServiceFactory implements Factory<ReservationActivityApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationActivityModule_ProvideReservationActivityApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationActivityApiService get() {
    return provideReservationActivityApiService(retrofitProvider.get());
  }

  public static ReservationActivityModule_ProvideReservationActivityApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wrapping lets a javax.inject provider fill the Dagger Provider field without changing the
    // constructor.
    return new ReservationActivityModule_ProvideReservationActivityApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ReservationActivityModule_ProvideReservationActivityApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationActivityModule_ProvideReservationActivityApiServiceFactory(retrofitProvider);
  }

  public static ReservationActivityApiService provideReservationActivityApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ReservationActivityModule.INSTANCE.provideReservationActivityApiService(retrofit));
  }
}
