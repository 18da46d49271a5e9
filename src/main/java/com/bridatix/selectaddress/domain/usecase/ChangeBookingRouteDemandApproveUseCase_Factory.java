/*
 * Builds ChangeBookingRouteDemandApproveUseCase objects for Dagger from a SelectAddressRepository
 * provider, the type produced by SelectAddressRepository_Factory. The create overloads store the
 * provider, and get resolves it and passes the repository to newInstance, which calls the use case
 * constructor.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.selectaddress.domain.repository.SelectAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeBookingRouteDemandApproveUseCase_Factory implements Factory<ChangeBookingRouteDemandApproveUseCase> {
  private final Provider<SelectAddressRepository> selectAddressRepositoryProvider;

  public ChangeBookingRouteDemandApproveUseCase_Factory(
      Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    this.selectAddressRepositoryProvider = selectAddressRepositoryProvider;
  }

  @Override
  public ChangeBookingRouteDemandApproveUseCase get() {
    // The provider is resolved on each call, so a fresh use case is built every time, while the
    // repository may or may not be shared.
    return newInstance(selectAddressRepositoryProvider.get());
  }

  public static ChangeBookingRouteDemandApproveUseCase_Factory create(
      javax.inject.Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type.
    return new ChangeBookingRouteDemandApproveUseCase_Factory(Providers.asDaggerProvider(selectAddressRepositoryProvider));
  }

  public static ChangeBookingRouteDemandApproveUseCase_Factory create(
      Provider<SelectAddressRepository> selectAddressRepositoryProvider) {
    return new ChangeBookingRouteDemandApproveUseCase_Factory(selectAddressRepositoryProvider);
  }

  /**
   * Static path for components that already hold a repository.
   */
  public static ChangeBookingRouteDemandApproveUseCase newInstance(
      SelectAddressRepository selectAddressRepository) {
    return new ChangeBookingRouteDemandApproveUseCase(selectAddressRepository);
  }
}
