/*
 * Creates SplashPassengerApiService on demand for Dagger by pairing a Retrofit supplier with
 * SplashRepositoryModule's provideSplashPassengerApiService; get is the path Dagger uses, and the
 * static method serves direct calls.
 */
package com.bridatix.splash.di.repository;

import com.bridatix.splash.data.source.remote.api.SplashPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory implements Factory<SplashPassengerApiService> {
  /**
   * Dagger Provider for the Retrofit, which is an adapted javax.inject provider when the factory
   * is built through the first create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashPassengerApiService get() {
    // Retrofit is looked up fresh on each call and is never stored.
    return provideSplashPassengerApiService(retrofitProvider.get());
  }

  public static SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvideSplashPassengerApiServiceFactory(retrofitProvider);
  }

  public static SplashPassengerApiService provideSplashPassengerApiService(Retrofit retrofit) {
    // Any null from the module becomes an immediate exception here.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.provideSplashPassengerApiService(retrofit));
  }
}
