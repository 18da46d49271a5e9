/*
 * Supplies a RiderQRCodeApiService to Dagger by fetching a Retrofit from the stored provider and
 * passing it to provideRiderQRRepository on RiderQRRepositoryModule.INSTANCE. The Retrofit is
 * resolved on every get() call, never at construction.
 */
package com.bridatix.rider_qr_code.di;

import com.bridatix.rider_qr_code.data.source.remote.api.RiderQRCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory implements Factory<RiderQRCodeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderQRCodeApiService get() {
    // The module method runs again on every call, so whether the service is reused depends on the
    // module and on the scope applied around this factory.
    return provideRiderQRRepository(retrofitProvider.get());
  }

  public static RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiderQRRepositoryModule_ProvideRiderQRRepositoryFactory(retrofitProvider);
  }

  public static RiderQRCodeApiService provideRiderQRRepository(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of handing
    // null to the consumer.
    return Preconditions.checkNotNullFromProvides(RiderQRRepositoryModule.INSTANCE.provideRiderQRRepository(retrofit));
  }
}
