/*
 * Builds SelectAddressRepository objects for Dagger from a provider of SelectAddressApiService,
 * the type that the Retrofit-based module factory above produces. get resolves the service and
 * passes it to newInstance, which calls the repository constructor directly.
 */
package com.bridatix.selectaddress.domain.repository;

import com.bridatix.selectaddress.data.source.remote.api.SelectAddressApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectAddressRepository_Factory implements Factory<SelectAddressRepository> {
  private final Provider<SelectAddressApiService> selectAddressApiServiceProvider;

  public SelectAddressRepository_Factory(
      Provider<SelectAddressApiService> selectAddressApiServiceProvider) {
    this.selectAddressApiServiceProvider = selectAddressApiServiceProvider;
  }

  @Override
  public SelectAddressRepository get() {
    // Each call asks the provider again, so whether repositories share one service depends on that
    // provider's scope.
    return newInstance(selectAddressApiServiceProvider.get());
  }

  public static SelectAddressRepository_Factory create(
      javax.inject.Provider<SelectAddressApiService> selectAddressApiServiceProvider) {
    // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider.
    return new SelectAddressRepository_Factory(Providers.asDaggerProvider(selectAddressApiServiceProvider));
  }

  public static SelectAddressRepository_Factory create(
      Provider<SelectAddressApiService> selectAddressApiServiceProvider) {
    return new SelectAddressRepository_Factory(selectAddressApiServiceProvider);
  }

  /**
   * Static constructor path used when a component already holds the service.
   */
  public static SelectAddressRepository newInstance(SelectAddressApiService selectAddressApiService) {
    return new SelectAddressRepository(selectAddressApiService);
  }
}
