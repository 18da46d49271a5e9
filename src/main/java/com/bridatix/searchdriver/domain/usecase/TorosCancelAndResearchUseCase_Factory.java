/*
 * Creates TorosCancelAndResearchUseCase instances from a SearchDriverRepository provider: get()
 * resolves the provider and delegates to newInstance, which calls the constructor. create accepts
 * either a Dagger or a javax.inject provider, and the javax.inject one is adapted before it is
 * stored.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TorosCancelAndResearchUseCase_Factory implements Factory<TorosCancelAndResearchUseCase> {
  private final Provider<SearchDriverRepository> repositoryProvider;

  public TorosCancelAndResearchUseCase_Factory(
      Provider<SearchDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TorosCancelAndResearchUseCase get() {
    // Each call returns a distinct use case, and whether they share a repository depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static TorosCancelAndResearchUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> repositoryProvider) {
    return new TorosCancelAndResearchUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TorosCancelAndResearchUseCase_Factory create(
      Provider<SearchDriverRepository> repositoryProvider) {
    return new TorosCancelAndResearchUseCase_Factory(repositoryProvider);
  }

  public static TorosCancelAndResearchUseCase newInstance(SearchDriverRepository repository) {
    return new TorosCancelAndResearchUseCase(repository);
  }
}
