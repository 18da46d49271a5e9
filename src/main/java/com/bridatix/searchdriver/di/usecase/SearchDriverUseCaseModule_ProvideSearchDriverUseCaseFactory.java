/*
 * Supplies GetSearchDriverUseCase. On each get(), it pulls a SearchDriverRepository from the
 * stored provider and passes it to SearchDriverUseCaseModule.INSTANCE. Nothing is cached here, so
 * each get() asks the module again.
 */
package com.bridatix.searchdriver.di.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;
import com.bridatix.searchdriver.domain.usecase.GetSearchDriverUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory implements Factory<GetSearchDriverUseCase> {
  private final Provider<SearchDriverRepository> repoProvider;

  public SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory(
      Provider<SearchDriverRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSearchDriverUseCase get() {
    return provideSearchDriverUseCase(repoProvider.get());
  }

  public static SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory create(
      javax.inject.Provider<SearchDriverRepository> repoProvider) {
    // Adapts a javax.inject provider to dagger's Provider before storing it; dagger providers
    // resolve to the overload below.
    return new SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory create(
      Provider<SearchDriverRepository> repoProvider) {
    return new SearchDriverUseCaseModule_ProvideSearchDriverUseCaseFactory(repoProvider);
  }

  public static GetSearchDriverUseCase provideSearchDriverUseCase(SearchDriverRepository repo) {
    // A null from the module raises NullPointerException here rather than being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(SearchDriverUseCaseModule.INSTANCE.provideSearchDriverUseCase(repo));
  }
}
