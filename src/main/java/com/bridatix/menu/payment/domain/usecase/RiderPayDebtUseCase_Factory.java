/*
 * Supplies RiderPayDebtUseCase instances to Dagger. Each get() pulls a PaymentMenuRiderRepository
 * from the stored provider and hands it to newInstance, which invokes the constructor. The static
 * create methods accept either provider type, and newInstance can also be called directly with a
 * repository already at hand.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderPayDebtUseCase_Factory implements Factory<RiderPayDebtUseCase> {
  private final Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider;

  public RiderPayDebtUseCase_Factory(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    this.paymentMenuRiderRepositoryProvider = paymentMenuRiderRepositoryProvider;
  }

  @Override
  public RiderPayDebtUseCase get() {
    // A new use case is constructed on each call, and this class caches no instance.
    return newInstance(paymentMenuRiderRepositoryProvider.get());
  }

  public static RiderPayDebtUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new RiderPayDebtUseCase_Factory(Providers.asDaggerProvider(paymentMenuRiderRepositoryProvider));
  }

  public static RiderPayDebtUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new RiderPayDebtUseCase_Factory(paymentMenuRiderRepositoryProvider);
  }

  public static RiderPayDebtUseCase newInstance(
      PaymentMenuRiderRepository paymentMenuRiderRepository) {
    return new RiderPayDebtUseCase(paymentMenuRiderRepository);
  }
}
