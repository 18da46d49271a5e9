/*
 * Supplies MartiBaseUrlApiService to Dagger by taking a Retrofit from the stored provider and
 * passing it to the shared SplashRepositoryModule INSTANCE, which builds the service.
 */
package com.bridatix.splash.di.repository;

import com.bridatix.splash.data.source.remote.api.MartiBaseUrlApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SplashRepositoryModule_ProvideBaseUrlServiceFactory implements Factory<MartiBaseUrlApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepositoryModule_ProvideBaseUrlServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MartiBaseUrlApiService get() {
    // The provider is called on every get, so whether each service shares one Retrofit depends on
    // how that provider is scoped.
    return provideBaseUrlService(retrofitProvider.get());
  }

  public static SplashRepositoryModule_ProvideBaseUrlServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider to Dagger's Provider, so both create overloads reach the same
    // constructor.
    return new SplashRepositoryModule_ProvideBaseUrlServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SplashRepositoryModule_ProvideBaseUrlServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvideBaseUrlServiceFactory(retrofitProvider);
  }

  public static MartiBaseUrlApiService provideBaseUrlService(Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException instead of letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.provideBaseUrlService(retrofit));
  }
}
