/*
 * Builds RiderGetDefaultCardUseCase objects for Dagger. The factory stores a repository provider,
 * and each get() asks that provider for a PaymentMenuRiderRepository and passes it to newInstance,
 * which calls the constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderGetDefaultCardUseCase_Factory implements Factory<RiderGetDefaultCardUseCase> {
  /**
   * Read on every get() call, so whether use cases share one repository depends on the provider's
   * scope, not on this class.
   */
  private final Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider;

  public RiderGetDefaultCardUseCase_Factory(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    this.paymentMenuRiderRepositoryProvider = paymentMenuRiderRepositoryProvider;
  }

  @Override
  public RiderGetDefaultCardUseCase get() {
    return newInstance(paymentMenuRiderRepositoryProvider.get());
  }

  public static RiderGetDefaultCardUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    // The javax.inject provider is adapted first, because the constructor only accepts the Dagger
    // Provider type.
    return new RiderGetDefaultCardUseCase_Factory(Providers.asDaggerProvider(paymentMenuRiderRepositoryProvider));
  }

  public static RiderGetDefaultCardUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new RiderGetDefaultCardUseCase_Factory(paymentMenuRiderRepositoryProvider);
  }

  public static RiderGetDefaultCardUseCase newInstance(
      PaymentMenuRiderRepository paymentMenuRiderRepository) {
    return new RiderGetDefaultCardUseCase(paymentMenuRiderRepository);
  }
}
