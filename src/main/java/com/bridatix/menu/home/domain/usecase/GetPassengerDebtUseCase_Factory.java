/*
 * Produces GetPassengerDebtUseCase objects by fetching a PassengerMenuRepository from a provider
 * and passing it to the use case constructor. get() resolves the repository each time it runs and
 * then delegates to newInstance, which is also callable directly with a ready repository.
 */
package com.bridatix.menu.home.domain.usecase;

import com.bridatix.menu.home.domain.repository.PassengerMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPassengerDebtUseCase_Factory implements Factory<GetPassengerDebtUseCase> {
  /**
   * Used only within get(), so resolving the repository waits until a use case is requested.
   */
  private final Provider<PassengerMenuRepository> passengerRepositoryProvider;

  public GetPassengerDebtUseCase_Factory(
      Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    this.passengerRepositoryProvider = passengerRepositoryProvider;
  }

  @Override
  public GetPassengerDebtUseCase get() {
    // A new use case object results from every call; repository reuse is determined by the
    // provider.
    return newInstance(passengerRepositoryProvider.get());
  }

  public static GetPassengerDebtUseCase_Factory create(
      javax.inject.Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    // Wraps a javax.inject provider so it fits the dagger provider field.
    return new GetPassengerDebtUseCase_Factory(Providers.asDaggerProvider(passengerRepositoryProvider));
  }

  public static GetPassengerDebtUseCase_Factory create(
      Provider<PassengerMenuRepository> passengerRepositoryProvider) {
    return new GetPassengerDebtUseCase_Factory(passengerRepositoryProvider);
  }

  public static GetPassengerDebtUseCase newInstance(
      PassengerMenuRepository passengerRepository) {
    // Passes the repository to the constructor as received, with no null check.
    return new GetPassengerDebtUseCase(passengerRepository);
  }
}
