/*
 * Supplies CancelAndResearchUseCase instances, each wrapping a SearchDriverRepository taken from
 * the stored provider at the moment get() is called. The static newInstance lets callers that
 * already hold a repository skip the provider.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelAndResearchUseCase_Factory implements Factory<CancelAndResearchUseCase> {
  private final Provider<SearchDriverRepository> searchDriverRepositoryProvider;

  public CancelAndResearchUseCase_Factory(
      Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    this.searchDriverRepositoryProvider = searchDriverRepositoryProvider;
  }

  @Override
  public CancelAndResearchUseCase get() {
    // Each call makes a new use case object, and scoping of the repository is left to the
    // provider.
    return newInstance(searchDriverRepositoryProvider.get());
  }

  public static CancelAndResearchUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider, so both create overloads store
    // the same Dagger Provider type.
    return new CancelAndResearchUseCase_Factory(Providers.asDaggerProvider(searchDriverRepositoryProvider));
  }

  public static CancelAndResearchUseCase_Factory create(
      Provider<SearchDriverRepository> searchDriverRepositoryProvider) {
    return new CancelAndResearchUseCase_Factory(searchDriverRepositoryProvider);
  }

  public static CancelAndResearchUseCase newInstance(
      SearchDriverRepository searchDriverRepository) {
    return new CancelAndResearchUseCase(searchDriverRepository);
  }
}
