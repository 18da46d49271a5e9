/*
 * Creates GetCustomerDebtsUseCase objects by fetching a RiderMenuRepository from a provider and
 * passing it to the use case constructor. get() resolves the repository per call and delegates to
 * newInstance, which also accepts a repository obtained elsewhere.
 */
package com.bridatix.menu.home.domain.usecase;

import com.bridatix.menu.home.domain.repository.RiderMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCustomerDebtsUseCase_Factory implements Factory<GetCustomerDebtsUseCase> {
  /**
   * Queried only in get(), deferring the repository lookup until a use case is needed.
   */
  private final Provider<RiderMenuRepository> repositoryProvider;

  public GetCustomerDebtsUseCase_Factory(Provider<RiderMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomerDebtsUseCase get() {
    // Each call yields a new use case object; whether the repository is shared is up to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomerDebtsUseCase_Factory create(
      javax.inject.Provider<RiderMenuRepository> repositoryProvider) {
    // Converts a javax.inject provider to the dagger provider type.
    return new GetCustomerDebtsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCustomerDebtsUseCase_Factory create(
      Provider<RiderMenuRepository> repositoryProvider) {
    return new GetCustomerDebtsUseCase_Factory(repositoryProvider);
  }

  public static GetCustomerDebtsUseCase newInstance(RiderMenuRepository repository) {
    // Passes the repository to the constructor as given, without a null check.
    return new GetCustomerDebtsUseCase(repository);
  }
}
