/*
 * Supplies RiderReservationApiService to Dagger. get() takes a Retrofit instance from
 * riderRetrofitProvider and passes it to ReservationModule.INSTANCE.provideReservationRepository,
 * the single module object. The result is then checked for null before it is returned. The service
 * type here is what ReservationRepository_Factory consumes.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ReservationModule_ProvideReservationRepositoryFactory implements Factory<RiderReservationApiService> {
  private final Provider<Retrofit> riderRetrofitProvider;

  public ReservationModule_ProvideReservationRepositoryFactory(
      Provider<Retrofit> riderRetrofitProvider) {
    this.riderRetrofitProvider = riderRetrofitProvider;
  }

  @Override
  public RiderReservationApiService get() {
    // A Retrofit instance is requested on every call, and a new service is requested from the
    // module each time.
    return provideReservationRepository(riderRetrofitProvider.get());
  }

  public static ReservationModule_ProvideReservationRepositoryFactory create(
      javax.inject.Provider<Retrofit> riderRetrofitProvider) {
    return new ReservationModule_ProvideReservationRepositoryFactory(Providers.asDaggerProvider(riderRetrofitProvider));
  }

  public static ReservationModule_ProvideReservationRepositoryFactory create(
      Provider<Retrofit> riderRetrofitProvider) {
    return new ReservationModule_ProvideReservationRepositoryFactory(riderRetrofitProvider);
  }

  public static RiderReservationApiService provideReservationRepository(
      Retrofit riderRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // service therefore fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ReservationModule.INSTANCE.provideReservationRepository(riderRetrofit));
  }
}
