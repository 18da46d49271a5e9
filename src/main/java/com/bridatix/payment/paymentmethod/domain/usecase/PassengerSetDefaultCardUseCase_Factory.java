/*
 * Constructs PassengerSetDefaultCardUseCase directly from a PaymentPassengerRepository that the
 * stored provider supplies. This differs from
 * PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory, which reaches the same type through
 * the module and a null check. Here get() resolves the repository and calls newInstance, which
 * uses new, so every call returns a fresh use case.
 */
package com.bridatix.payment.paymentmethod.domain.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerSetDefaultCardUseCase_Factory implements Factory<PassengerSetDefaultCardUseCase> {
  private final Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider;

  public PassengerSetDefaultCardUseCase_Factory(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    this.paymentPassengerRepositoryProvider = paymentPassengerRepositoryProvider;
  }

  @Override
  public PassengerSetDefaultCardUseCase get() {
    // The repository comes from the provider on each call. This factory keeps no instance of its
    // own.
    return newInstance(paymentPassengerRepositoryProvider.get());
  }

  public static PassengerSetDefaultCardUseCase_Factory create(
      javax.inject.Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    // Providers.asDaggerProvider converts the javax.inject provider into the dagger.internal type
    // the constructor stores.
    return new PassengerSetDefaultCardUseCase_Factory(Providers.asDaggerProvider(paymentPassengerRepositoryProvider));
  }

  public static PassengerSetDefaultCardUseCase_Factory create(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    return new PassengerSetDefaultCardUseCase_Factory(paymentPassengerRepositoryProvider);
  }

  /**
   * Needs no null check on its result, because a constructor call cannot produce null.
   */
  public static PassengerSetDefaultCardUseCase newInstance(
      PaymentPassengerRepository paymentPassengerRepository) {
    return new PassengerSetDefaultCardUseCase(paymentPassengerRepository);
  }
}
