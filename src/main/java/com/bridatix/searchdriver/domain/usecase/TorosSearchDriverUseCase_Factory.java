/*
 * Supplies TorosSearchDriverUseCase objects, resolving one SearchDriverRepository from the stored
 * provider per get() call and passing it to the constructor through newInstance.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TorosSearchDriverUseCase_Factory implements Factory<TorosSearchDriverUseCase> {
  private final Provider<SearchDriverRepository> repositoryProvider;

  public TorosSearchDriverUseCase_Factory(Provider<SearchDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TorosSearchDriverUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TorosSearchDriverUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so the field always holds a
    // Dagger Provider.
    return new TorosSearchDriverUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TorosSearchDriverUseCase_Factory create(
      Provider<SearchDriverRepository> repositoryProvider) {
    return new TorosSearchDriverUseCase_Factory(repositoryProvider);
  }

  public static TorosSearchDriverUseCase newInstance(SearchDriverRepository repository) {
    // This method is static, so it can be called without a factory instance when a repository is
    // already at hand.
    return new TorosSearchDriverUseCase(repository);
  }
}
