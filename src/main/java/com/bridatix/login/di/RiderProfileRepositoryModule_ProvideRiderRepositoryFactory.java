/*
 * Provides a RiderProfileApiService to Dagger by handing the Retrofit from the injected provider
 * to RiderProfileRepositoryModule.INSTANCE.provideRiderRepository and refusing a null result.
 */
package com.bridatix.login.di;

import com.bridatix.login.data.source.remote.api.RiderProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class RiderProfileRepositoryModule_ProvideRiderRepositoryFactory implements Factory<RiderProfileApiService> {
  /**
   * Consulted on each get(). The factory holds no Retrofit or service itself, so each call runs
   * the module method again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RiderProfileRepositoryModule_ProvideRiderRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderProfileApiService get() {
    return provideRiderRepository(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the overload below stores a
   * Dagger provider directly.
   */
  public static RiderProfileRepositoryModule_ProvideRiderRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RiderProfileRepositoryModule_ProvideRiderRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RiderProfileRepositoryModule_ProvideRiderRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiderProfileRepositoryModule_ProvideRiderRepositoryFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides reports a null from the module as a NullPointerException.
   */
  public static RiderProfileApiService provideRiderRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RiderProfileRepositoryModule.INSTANCE.provideRiderRepository(retrofit));
  }
}
