/*
 * Produces SplashPassengerRepository objects for injection: the factory holds one provider of
 * SplashPassengerApiService, get() resolves it and newInstance constructs the repository with it.
 */
package com.bridatix.splash.domain.repository;

import com.bridatix.splash.data.source.remote.api.SplashPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashPassengerRepository_Factory implements Factory<SplashPassengerRepository> {
  private final Provider<SplashPassengerApiService> apiServiceProvider;

  public SplashPassengerRepository_Factory(
      Provider<SplashPassengerApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SplashPassengerRepository get() {
    // The service is looked up again on every get() and a new repository is built each time; any
    // sharing of the service is decided by the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static SplashPassengerRepository_Factory create(
      Provider<SplashPassengerApiService> apiServiceProvider) {
    return new SplashPassengerRepository_Factory(apiServiceProvider);
  }

  public static SplashPassengerRepository_Factory create(
      javax.inject.Provider<SplashPassengerApiService> apiServiceProvider) {
    // Adapts the javax.inject provider so the field keeps a single Dagger Provider type whichever
    // overload was used.
    return new SplashPassengerRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static SplashPassengerRepository newInstance(SplashPassengerApiService apiService) {
    return new SplashPassengerRepository(apiService);
  }
}
