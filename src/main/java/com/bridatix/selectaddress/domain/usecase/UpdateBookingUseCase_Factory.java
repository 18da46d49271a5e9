/*
 * Builds UpdateBookingUseCase objects for Dagger from a SelectAddressRepository provider, the type
 * produced by SelectAddressRepository_Factory and also used by both change-route use case
 * factories. get resolves the provider and passes the repository to newInstance, which calls the
 * constructor directly.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.selectaddress.domain.repository.SelectAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateBookingUseCase_Factory implements Factory<UpdateBookingUseCase> {
  private final Provider<SelectAddressRepository> selectAddressRepositoryProvider;

  public UpdateBookingUseCase_Factory(Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    this.selectAddressRepositoryProvider = selectAddressRepositoryProvider;
  }

  @Override
  public UpdateBookingUseCase get() {
    // Each call returns a new use case; whether the repository is shared depends on the provider's
    // scope.
    return newInstance(selectAddressRepositoryProvider.get());
  }

  public static UpdateBookingUseCase_Factory create(
      javax.inject.Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type before storing it.
    return new UpdateBookingUseCase_Factory(Providers.asDaggerProvider(selectAddressRepositoryProvider));
  }

  public static UpdateBookingUseCase_Factory create(
      Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    return new UpdateBookingUseCase_Factory(selectAddressRepositoryProvider);
  }

  /**
   * Static path for components that already hold a repository.
   */
  public static UpdateBookingUseCase newInstance(SelectAddressRepository selectAddressRepository) {
    return new UpdateBookingUseCase(selectAddressRepository);
  }
}
