/*
 * Produces GetPaymentMethodsUseCase objects around a PaymentPassengerRepository taken from the
 * provider held since construction. get() resolves the repository and forwards it to newInstance,
 * which calls the constructor. As a result, each get() returns a distinct use case instance, even
 * when the provider hands back the same repository.
 */
package com.bridatix.payment.paymentmethod.domain.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider;

  public GetPaymentMethodsUseCase_Factory(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    this.paymentPassengerRepositoryProvider = paymentPassengerRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Any exception from the repository provider surfaces here before the use case is built.
    return newInstance(paymentPassengerRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      javax.inject.Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider, and the other overload
    // passes a dagger.internal provider through unchanged.
    return new GetPaymentMethodsUseCase_Factory(Providers.asDaggerProvider(paymentPassengerRepositoryProvider));
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(paymentPassengerRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already available; get() delegates here.
   */
  public static GetPaymentMethodsUseCase newInstance(
      PaymentPassengerRepository paymentPassengerRepository) {
    return new GetPaymentMethodsUseCase(paymentPassengerRepository);
  }
}
