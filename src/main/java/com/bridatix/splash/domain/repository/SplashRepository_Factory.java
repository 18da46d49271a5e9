/*
 * Builds SplashRepository objects from two API services, MartiBaseUrlApiService and
 * SplashRiderApiService, each held behind its own provider. get() resolves both and forwards them
 * to newInstance, which calls the two-argument constructor; the create overloads build the factory
 * from Dagger or javax.inject providers.
 */
package com.bridatix.splash.domain.repository;

import com.bridatix.splash.data.source.remote.api.MartiBaseUrlApiService;
import com.bridatix.splash.data.source.remote.api.SplashRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<MartiBaseUrlApiService> martiBaseUrlApiServiceProvider;

  private final Provider<SplashRiderApiService> splashRiderApiServiceProvider;

  public SplashRepository_Factory(Provider<MartiBaseUrlApiService> martiBaseUrlApiServiceProvider,
      Provider<SplashRiderApiService> splashRiderApiServiceProvider) {
    this.martiBaseUrlApiServiceProvider = martiBaseUrlApiServiceProvider;
    this.splashRiderApiServiceProvider = splashRiderApiServiceProvider;
  }

  @Override
  public SplashRepository get() {
    // Resolves the MartiBaseUrl service before the rider service, in the constructor's parameter
    // order; swapping the two would not compile because their types differ.
    return newInstance(martiBaseUrlApiServiceProvider.get(), splashRiderApiServiceProvider.get());
  }

  public static SplashRepository_Factory create(
      Provider<MartiBaseUrlApiService> martiBaseUrlApiServiceProvider,
      Provider<SplashRiderApiService> splashRiderApiServiceProvider) {
    return new SplashRepository_Factory(martiBaseUrlApiServiceProvider, splashRiderApiServiceProvider);
  }

  public static SplashRepository_Factory create(
      javax.inject.Provider<MartiBaseUrlApiService> martiBaseUrlApiServiceProvider,
      javax.inject.Provider<SplashRiderApiService> splashRiderApiServiceProvider) {
    // Each javax.inject provider is wrapped on its own, keeping the same argument order as the
    // Dagger overload.
    return new SplashRepository_Factory(Providers.asDaggerProvider(martiBaseUrlApiServiceProvider), Providers.asDaggerProvider(splashRiderApiServiceProvider));
  }

  public static SplashRepository newInstance(MartiBaseUrlApiService martiBaseUrlApiService,
      SplashRiderApiService splashRiderApiService) {
    return new SplashRepository(martiBaseUrlApiService, splashRiderApiService);
  }
}
