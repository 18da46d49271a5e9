/*
 * Creates CancelSearchUseCase objects on demand: get() asks the repository provider for a
 * SearchDriverRepository and passes it through newInstance to the one-argument constructor.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelSearchUseCase_Factory implements Factory<CancelSearchUseCase> {
  private final Provider<SearchDriverRepository> searchDriverRepositoryProvider;

  public CancelSearchUseCase_Factory(
      Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    this.searchDriverRepositoryProvider = searchDriverRepositoryProvider;
  }

  @Override
  public CancelSearchUseCase get() {
    // The provider is consulted on every call, so a non-scoped provider would give each use case
    // its own repository.
    return newInstance(searchDriverRepositoryProvider.get());
  }

  public static CancelSearchUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    // This overload takes a javax.inject provider and wraps it, so the constructor only ever
    // receives a Dagger Provider.
    return new CancelSearchUseCase_Factory(Providers.asDaggerProvider(searchDriverRepositoryProvider));
  }

  public static CancelSearchUseCase_Factory create(
      Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    return new CancelSearchUseCase_Factory(searchDriverRepositoryProvider);
  }

  public static CancelSearchUseCase newInstance(SearchDriverRepository searchDriverRepository) {
    return new CancelSearchUseCase(searchDriverRepository);
  }
}
