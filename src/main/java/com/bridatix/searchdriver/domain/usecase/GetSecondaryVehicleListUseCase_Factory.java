/*
 * Produces GetSecondaryVehicleListUseCase instances for the dependency graph. Each one is built
 * around a SearchDriverRepository obtained from the held provider when get() runs.
 */
package com.bridatix.searchdriver.domain.usecase;

import com.bridatix.searchdriver.domain.repository.SearchDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSecondaryVehicleListUseCase_Factory implements Factory<GetSecondaryVehicleListUseCase> {
  /**
   * The field holds a provider rather than a repository, so the repository is resolved anew on
   * each get() call.
   */
  private final Provider<SearchDriverRepository> repositoryProvider;

  public GetSecondaryVehicleListUseCase_Factory(
      Provider<SearchDriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSecondaryVehicleListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSecondaryVehicleListUseCase_Factory create(
      javax.inject.Provider<SearchDriverRepository> repositoryProvider) {
    // A javax.inject provider is wrapped once here, which keeps a single stored provider type for
    // get() to use.
    return new GetSecondaryVehicleListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSecondaryVehicleListUseCase_Factory create(
      Provider<SearchDriverRepository> repositoryProvider) {
    // The Dagger-typed overload stores the provider as given, with no wrapping.
    return new GetSecondaryVehicleListUseCase_Factory(repositoryProvider);
  }

  public static GetSecondaryVehicleListUseCase newInstance(SearchDriverRepository repository) {
    return new GetSecondaryVehicleListUseCase(repository);
  }
}
