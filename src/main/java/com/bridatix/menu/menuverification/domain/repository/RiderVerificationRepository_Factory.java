/*
 * Creates RiderVerificationRepository objects for Dagger, passing the RiderVerificationApiService
 * obtained from the stored provider into the repository constructor via newInstance. Static create
 * methods build the factory from a Dagger or a javax.inject provider.
 */
package com.bridatix.menu.menuverification.domain.repository;

import com.bridatix.menu.menuverification.data.source.remote.api.RiderVerificationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderVerificationRepository_Factory implements Factory<RiderVerificationRepository> {
  private final Provider<RiderVerificationApiService> apiServiceProvider;

  public RiderVerificationRepository_Factory(
      Provider<RiderVerificationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Resolves the API service anew on each call and returns a new repository, so any sharing must
   * come from the provider side.
   */
  @Override
  public RiderVerificationRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static RiderVerificationRepository_Factory create(
      javax.inject.Provider<RiderVerificationApiService> apiServiceProvider) {
    return new RiderVerificationRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static RiderVerificationRepository_Factory create(
      Provider<RiderVerificationApiService> apiServiceProvider) {
    return new RiderVerificationRepository_Factory(apiServiceProvider);
  }

  public static RiderVerificationRepository newInstance(
      RiderVerificationApiService apiService) {
    return new RiderVerificationRepository(apiService);
  }
}
