/*
 * Creates GetOperatorStatusUseCase objects by taking a PassengerMenuRepository from a provider and
 * passing it to the use case constructor. The factory only stores the provider; get() resolves the
 * repository and delegates to newInstance, which can also be called with a repository obtained
 * elsewhere.
 */
package com.bridatix.menu.home.domain.usecase;

import com.bridatix.menu.home.domain.repository.PassengerMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetOperatorStatusUseCase_Factory implements Factory<GetOperatorStatusUseCase> {
  /**
   * Queried inside get() only, so the repository is not resolved when the factory is built.
   */
  private final Provider<PassengerMenuRepository> passengerRepositoryProvider;

  public GetOperatorStatusUseCase_Factory(
      Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    this.passengerRepositoryProvider = passengerRepositoryProvider;
  }

  @Override
  public GetOperatorStatusUseCase get() {
    // Every call constructs a separate use case, and whether they share a repository depends on
    // the provider.
    return newInstance(passengerRepositoryProvider.get());
  }

  public static GetOperatorStatusUseCase_Factory create(
      javax.inject.Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    // Adapts a javax.inject provider into the dagger provider type.
    return new GetOperatorStatusUseCase_Factory(Providers.asDaggerProvider(passengerRepositoryProvider));
  }

  public static GetOperatorStatusUseCase_Factory create(
      Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    return new GetOperatorStatusUseCase_Factory(passengerRepositoryProvider);
  }

  public static GetOperatorStatusUseCase newInstance(
      PassengerMenuRepository passengerRepository) {
    // Forwards the repository unchanged to the constructor, without checking it for null.
    return new GetOperatorStatusUseCase(passengerRepository);
  }
}
