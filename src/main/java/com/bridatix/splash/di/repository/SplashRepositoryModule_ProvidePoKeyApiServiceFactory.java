/*
 * Provides PoKeyApiService to Dagger through SplashRepositoryModule.INSTANCE, feeding it a
 * Retrofit taken from the provider given at construction.
 */
package com.bridatix.splash.di.repository;

import com.bridatix.splash.data.source.remote.api.PoKeyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SplashRepositoryModule_ProvidePoKeyApiServiceFactory implements Factory<PoKeyApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepositoryModule_ProvidePoKeyApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoKeyApiService get() {
    // Each get repeats the lookup and the module call, so this factory never holds a service of
    // its own.
    return providePoKeyApiService(retrofitProvider.get());
  }

  public static SplashRepositoryModule_ProvidePoKeyApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Both create overloads end in the constructor, and this one first converts the javax.inject
    // provider.
    return new SplashRepositoryModule_ProvidePoKeyApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SplashRepositoryModule_ProvidePoKeyApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvidePoKeyApiServiceFactory(retrofitProvider);
  }

  public static PoKeyApiService providePoKeyApiService(Retrofit retrofit) {
    // Being static, this can build the service from a Retrofit without a factory instance, and a
    // null from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.providePoKeyApiService(retrofit));
  }
}
