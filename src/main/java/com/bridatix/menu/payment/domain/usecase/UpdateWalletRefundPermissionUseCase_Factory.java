/*
 * Produces UpdateWalletRefundPermissionUseCase objects for injection. The stored provider is read
 * only inside get(), which fetches a repository and forwards it to newInstance, where the
 * constructor call lives. Two create overloads accept either the javax.inject or the Dagger
 * provider type, and the former is converted with Providers.asDaggerProvider before it is stored.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateWalletRefundPermissionUseCase_Factory implements Factory<UpdateWalletRefundPermissionUseCase> {
  private final Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider;

  public UpdateWalletRefundPermissionUseCase_Factory(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    this.paymentMenuRiderRepositoryProvider = paymentMenuRiderRepositoryProvider;
  }

  @Override
  public UpdateWalletRefundPermissionUseCase get() {
    return newInstance(paymentMenuRiderRepositoryProvider.get());
  }

  public static UpdateWalletRefundPermissionUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new UpdateWalletRefundPermissionUseCase_Factory(Providers.asDaggerProvider(paymentMenuRiderRepositoryProvider));
  }

  public static UpdateWalletRefundPermissionUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new UpdateWalletRefundPermissionUseCase_Factory(paymentMenuRiderRepositoryProvider);
  }

  /**
   * This method is static and does not use the stored provider, so it builds a use case from any
   * repository passed in; get() is one such caller.
   */
  public static UpdateWalletRefundPermissionUseCase newInstance(
      PaymentMenuRiderRepository paymentMenuRiderRepository) {
    return new UpdateWalletRefundPermissionUseCase(paymentMenuRiderRepository);
  }
}
