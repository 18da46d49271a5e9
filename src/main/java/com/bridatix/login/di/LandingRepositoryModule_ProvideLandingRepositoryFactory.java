/*
 * Supplies a LandingApiService to Dagger by taking a Retrofit from the injected provider and
 * passing it to the singleton LandingRepositoryModule's provideLandingRepository, rejecting a null
 * result.
 */
package com.bridatix.login.di;

import com.bridatix.login.data.source.remote.api.LandingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class LandingRepositoryModule_ProvideLandingRepositoryFactory implements Factory<LandingApiService> {
  /**
   * Read once per get() call; the factory stores no Retrofit or service of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LandingRepositoryModule_ProvideLandingRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandingApiService get() {
    return provideLandingRepository(retrofitProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider, so both provider kinds
   * reach the same constructor.
   */
  public static LandingRepositoryModule_ProvideLandingRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LandingRepositoryModule_ProvideLandingRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LandingRepositoryModule_ProvideLandingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LandingRepositoryModule_ProvideLandingRepositoryFactory(retrofitProvider);
  }

  public static LandingApiService provideLandingRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LandingRepositoryModule.INSTANCE.provideLandingRepository(retrofit));
  }
}
