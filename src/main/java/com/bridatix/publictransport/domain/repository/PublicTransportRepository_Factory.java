/*
 * Creates a PublicTransportRepository for Dagger by calling its constructor with the API service
 * taken from apiProvider. Each get() fetches the service and builds a new repository. The create
 * overloads only store the provider, adapting a javax.inject one first.
 */
package com.bridatix.publictransport.domain.repository;

import com.bridatix.publictransport.data.source.remote.api.PublicTransportApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PublicTransportRepository_Factory implements Factory<PublicTransportRepository> {
  private final Provider<PublicTransportApiService> apiProvider;

  public PublicTransportRepository_Factory(Provider<PublicTransportApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicTransportRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PublicTransportRepository_Factory create(
      javax.inject.Provider<PublicTransportApiService> apiProvider) {
    return new PublicTransportRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static PublicTransportRepository_Factory create(
      Provider<PublicTransportApiService> apiProvider) {
    return new PublicTransportRepository_Factory(apiProvider);
  }

  /**
   * Builds the repository directly from a given service, for callers that already hold one and
   * need no provider.
   */
  public static PublicTransportRepository newInstance(PublicTransportApiService api) {
    return new PublicTransportRepository(api);
  }
}
