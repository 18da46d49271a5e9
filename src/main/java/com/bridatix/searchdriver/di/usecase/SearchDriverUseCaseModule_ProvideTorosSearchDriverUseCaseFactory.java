/*
 * Supplies TorosSearchDriverUseCase. On each get(), the stored repoProvider yields a
 * SearchDriverRepository, which provideTorosSearchDriverUseCase forwards to
 * SearchDriverUseCaseModule.INSTANCE. The static provide method can also be called directly with a
 * repository, bypassing the provider.
 */
package com.bridatix.searchdriver.di.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;
import com.bridatix.searchdriver.domain.usecase.TorosSearchDriverUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory implements Factory<TorosSearchDriverUseCase> {
  private final Provider<SearchDriverRepository> repoProvider;

  public SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory(
      Provider<SearchDriverRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TorosSearchDriverUseCase get() {
    return provideTorosSearchDriverUseCase(repoProvider.get());
  }

  public static SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory create(
      javax.inject.Provider<SearchDriverRepository> repoProvider) {
    // Wraps the javax.inject provider. A dagger.internal.Provider argument picks the more specific
    // overload below, since that type extends javax.inject.Provider.
    return new SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory create(
      Provider<SearchDriverRepository> repoProvider) {
    return new SearchDriverUseCaseModule_ProvideTorosSearchDriverUseCaseFactory(repoProvider);
  }

  public static TorosSearchDriverUseCase provideTorosSearchDriverUseCase(
      SearchDriverRepository repo) {
    // A null module result throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(SearchDriverUseCaseModule.INSTANCE.provideTorosSearchDriverUseCase(repo));
  }
}
