/*
 * Builds SearchDriverRepository objects from a provider of SearchDriverApiService. Both create
 * overloads end in the constructor, and the javax.inject overload adapts its argument first. get()
 * passes the provider's current service into newInstance.
 */
package com.bridatix.searchdriver.domain.repository;

import com.bridatix.searchdriver.data.source.remote.api.SearchDriverApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverRepository_Factory implements Factory<SearchDriverRepository> {
  private final Provider<SearchDriverApiService> searchDriverApiServiceProvider;

  public SearchDriverRepository_Factory(
      Provider<SearchDriverApiService> searchDriverApiServiceProvider) {
    this.searchDriverApiServiceProvider = searchDriverApiServiceProvider;
  }

  @Override
  public SearchDriverRepository get() {
    // There is no caching here, so every get() constructs a fresh repository. Whether the service
    // instance is shared depends on the provider passed in.
    return newInstance(searchDriverApiServiceProvider.get());
  }

  public static SearchDriverRepository_Factory create(
      javax.inject.Provider<SearchDriverApiService> searchDriverApiServiceProvider) {
    return new SearchDriverRepository_Factory(Providers.asDaggerProvider(searchDriverApiServiceProvider));
  }

  public static SearchDriverRepository_Factory create(
      Provider<SearchDriverApiService> searchDriverApiServiceProvider) {
    return new SearchDriverRepository_Factory(searchDriverApiServiceProvider);
  }

  public static SearchDriverRepository newInstance(SearchDriverApiService searchDriverApiService) {
    return new SearchDriverRepository(searchDriverApiService);
  }
}
