/*
 * Creates TopUpWithNoInstructionUseCase objects on demand. The factory keeps only a repository
 * provider, and get() resolves it and delegates to newInstance. newInstance is the one place that
 * calls the constructor, so the injection path and direct callers of newInstance build the use
 * case the same way.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TopUpWithNoInstructionUseCase_Factory implements Factory<TopUpWithNoInstructionUseCase> {
  private final Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider;

  public TopUpWithNoInstructionUseCase_Factory(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    this.paymentMenuRiderRepositoryProvider = paymentMenuRiderRepositoryProvider;
  }

  @Override
  public TopUpWithNoInstructionUseCase get() {
    // The provider is consulted here rather than in the constructor, so creating the factory does
    // not need the repository to exist yet.
    return newInstance(paymentMenuRiderRepositoryProvider.get());
  }

  public static TopUpWithNoInstructionUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new TopUpWithNoInstructionUseCase_Factory(Providers.asDaggerProvider(paymentMenuRiderRepositoryProvider));
  }

  public static TopUpWithNoInstructionUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new TopUpWithNoInstructionUseCase_Factory(paymentMenuRiderRepositoryProvider);
  }

  public static TopUpWithNoInstructionUseCase newInstance(
      PaymentMenuRiderRepository paymentMenuRiderRepository) {
    return new TopUpWithNoInstructionUseCase(paymentMenuRiderRepository);
  }
}
