/*
 * Builds LandingRepository objects for dependency injection. get() pulls a LandingApiService from
 * the held provider and passes it to newInstance, which calls the constructor, so each get() call
 * yields a new repository.
 */
package com.bridatix.login.domain.repository;

import com.bridatix.login.data.source.remote.api.LandingApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LandingRepository_Factory implements Factory<LandingRepository> {
  private final Provider<LandingApiService> landingApiServiceProvider;

  public LandingRepository_Factory(Provider<LandingApiService> landingApiServiceProvider) {
    this.landingApiServiceProvider = landingApiServiceProvider;
  }

  @Override
  public LandingRepository get() {
    // The service is fetched here rather than at construction, so the provider is only asked when
    // a repository is needed.
    return newInstance(landingApiServiceProvider.get());
  }

  public static LandingRepository_Factory create(
      javax.inject.Provider<LandingApiService> landingApiServiceProvider) {
    return new LandingRepository_Factory(Providers.asDaggerProvider(landingApiServiceProvider));
  }

  public static LandingRepository_Factory create(
      Provider<LandingApiService> landingApiServiceProvider) {
    return new LandingRepository_Factory(landingApiServiceProvider);
  }

  public static LandingRepository newInstance(LandingApiService landingApiService) {
    return new LandingRepository(landingApiService);
  }
}
