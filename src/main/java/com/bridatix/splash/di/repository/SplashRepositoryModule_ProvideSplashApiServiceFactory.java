/*
 * Yields SplashRiderApiService for Dagger: get asks the stored provider for a Retrofit, then
 * provideSplashApiService passes it to SplashRepositoryModule.INSTANCE and checks the result for
 * null.
 */
package com.bridatix.splash.di.repository;

import com.bridatix.splash.data.source.remote.api.SplashRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SplashRepositoryModule_ProvideSplashApiServiceFactory implements Factory<SplashRiderApiService> {
  /**
   * A provider is held instead of a Retrofit, so Retrofit is obtained only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepositoryModule_ProvideSplashApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashRiderApiService get() {
    // Nothing is memoised, so two get calls make two module calls.
    return provideSplashApiService(retrofitProvider.get());
  }

  public static SplashRepositoryModule_ProvideSplashApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload takes javax.inject providers and adapts them with Providers.asDaggerProvider.
    return new SplashRepositoryModule_ProvideSplashApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SplashRepositoryModule_ProvideSplashApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvideSplashApiServiceFactory(retrofitProvider);
  }

  public static SplashRiderApiService provideSplashApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws on null, so a module method that returns null fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.provideSplashApiService(retrofit));
  }
}
