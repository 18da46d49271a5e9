/*
 * Supplies TorosCancelAndResearchUseCase from a SearchDriverRepository. get() resolves the
 * repository through repoProvider and hands it to the shared SearchDriverUseCaseModule.INSTANCE.
 * The create overloads accept either javax.inject or dagger providers, and the first adapts its
 * argument. A null from the module stops with NullPointerException.
 */
package com.bridatix.searchdriver.di.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;
import com.bridatix.searchdriver.domain.usecase.TorosCancelAndResearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory implements Factory<TorosCancelAndResearchUseCase> {
  private final Provider<SearchDriverRepository> repoProvider;

  public SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory(
      Provider<SearchDriverRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TorosCancelAndResearchUseCase get() {
    // Each get() performs a new repository lookup and module call; this class keeps only the
    // provider.
    return provideTorosCancelAndResearchUseCase(repoProvider.get());
  }

  public static SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory create(
      javax.inject.Provider<SearchDriverRepository> repoProvider) {
    return new SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory create(
      Provider<SearchDriverRepository> repoProvider) {
    return new SearchDriverUseCaseModule_ProvideTorosCancelAndResearchUseCaseFactory(repoProvider);
  }

  public static TorosCancelAndResearchUseCase provideTorosCancelAndResearchUseCase(
      SearchDriverRepository repo) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null, so apart from the
    // null check this method passes the module's result straight through.
    return Preconditions.checkNotNullFromProvides(SearchDriverUseCaseModule.INSTANCE.provideTorosCancelAndResearchUseCase(repo));
  }
}
