/*
 * Builds RiderSetDefaultCardUseCase around a PaymentRiderRepository, which in turn comes from
 * PaymentRiderRepository_Factory in the same way when wired together. get() asks the stored
 * provider for the repository and calls newInstance, so each call produces a new use case.
 */
package com.bridatix.payment.paymentmethod.domain.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderSetDefaultCardUseCase_Factory implements Factory<RiderSetDefaultCardUseCase> {
  private final Provider<PaymentRiderRepository> riderRepositoryProvider;

  public RiderSetDefaultCardUseCase_Factory(
      Provider<PaymentRiderRepository> riderRepositoryProvider) {
    this.riderRepositoryProvider = riderRepositoryProvider;
  }

  @Override
  public RiderSetDefaultCardUseCase get() {
    // Repository resolution happens on every call, and a provider failure propagates unchanged.
    return newInstance(riderRepositoryProvider.get());
  }

  public static RiderSetDefaultCardUseCase_Factory create(
      javax.inject.Provider<PaymentRiderRepository> riderRepositoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new RiderSetDefaultCardUseCase_Factory(Providers.asDaggerProvider(riderRepositoryProvider));
  }

  public static RiderSetDefaultCardUseCase_Factory create(
      Provider<PaymentRiderRepository> riderRepositoryProvider) {
    return new RiderSetDefaultCardUseCase_Factory(riderRepositoryProvider);
  }

  /**
   * Direct constructor path, also reachable without a provider.
   */
  public static RiderSetDefaultCardUseCase newInstance(PaymentRiderRepository riderRepository) {
    return new RiderSetDefaultCardUseCase(riderRepository);
  }
}
