/*
 * Supplies a SearchDriverApiService built from a Retrofit instance. get() takes one Retrofit from
 * the stored provider and hands it to provideSearchDriverRepository, which delegates to
 * SearchDriverRepositoryModule.INSTANCE. The two create overloads accept either provider type. A
 * null result from the module fails at once instead of being returned.
 */
package com.bridatix.searchdriver.di.repository;

import com.bridatix.searchdriver.data.source.remote.api.SearchDriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory implements Factory<SearchDriverApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchDriverApiService get() {
    return provideSearchDriverRepository(retrofitProvider.get());
  }

  public static SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchDriverRepositoryModule_ProvideSearchDriverRepositoryFactory(retrofitProvider);
  }

  public static SearchDriverApiService provideSearchDriverRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(SearchDriverRepositoryModule.INSTANCE.provideSearchDriverRepository(retrofit));
  }
}
