/*
 * Builds GetSearchDriverUseCase objects: the factory stores a repository provider at construction,
 * and on each get() it resolves that provider and builds a new use case around the result.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSearchDriverUseCase_Factory implements Factory<GetSearchDriverUseCase> {
  private final Provider<SearchDriverRepository> repositoryProvider;

  public GetSearchDriverUseCase_Factory(Provider<SearchDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchDriverUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchDriverUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type that the field requires.
    return new GetSearchDriverUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSearchDriverUseCase_Factory create(
      Provider<SearchDriverRepository> repositoryProvider) {
    return new GetSearchDriverUseCase_Factory(repositoryProvider);
  }

  /**
   * get() uses this same construction path, and it passes the repository straight to the
   * constructor with no extra work.
   */
  public static GetSearchDriverUseCase newInstance(SearchDriverRepository repository) {
    return new GetSearchDriverUseCase(repository);
  }
}
