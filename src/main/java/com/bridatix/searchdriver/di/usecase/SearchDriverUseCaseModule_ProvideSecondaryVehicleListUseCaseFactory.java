/*
 * Supplies GetSecondaryVehicleListUseCase. Each get() reads one SearchDriverRepository from
 * repoProvider and passes it to
 * SearchDriverUseCaseModule.INSTANCE.provideSecondaryVehicleListUseCase. The result is not cached.
 */
package com.bridatix.searchdriver.di.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;
import com.bridatix.searchdriver.domain.usecase.GetSecondaryVehicleListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory implements Factory<GetSecondaryVehicleListUseCase> {
  private final Provider<SearchDriverRepository> repoProvider;

  public SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory(
      Provider<SearchDriverRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSecondaryVehicleListUseCase get() {
    // The repository is resolved on every call, so any sharing is decided by repoProvider and the
    // module, not by this class.
    return provideSecondaryVehicleListUseCase(repoProvider.get());
  }

  public static SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory create(
      javax.inject.Provider<SearchDriverRepository> repoProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, because the field is
    // declared as dagger's Provider type.
    return new SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory create(
      Provider<SearchDriverRepository> repoProvider) {
    return new SearchDriverUseCaseModule_ProvideSecondaryVehicleListUseCaseFactory(repoProvider);
  }

  public static GetSecondaryVehicleListUseCase provideSecondaryVehicleListUseCase(
      SearchDriverRepository repo) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchDriverUseCaseModule.INSTANCE.provideSecondaryVehicleListUseCase(repo));
  }
}
