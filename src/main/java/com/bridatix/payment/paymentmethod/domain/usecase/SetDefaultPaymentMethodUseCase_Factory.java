/*
 * Creates SetDefaultPaymentMethodUseCase by calling its constructor with a
 * PaymentPassengerRepository drawn from the stored provider.
 * PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory yields the same type via the
 * module instead. Each get() fetches a repository and calls newInstance, so use cases are never
 * reused by this factory.
 */
package com.bridatix.payment.paymentmethod.domain.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetDefaultPaymentMethodUseCase_Factory implements Factory<SetDefaultPaymentMethodUseCase> {
  private final Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider;

  public SetDefaultPaymentMethodUseCase_Factory(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    this.paymentPassengerRepositoryProvider = paymentPassengerRepositoryProvider;
  }

  @Override
  public SetDefaultPaymentMethodUseCase get() {
    // Asks the provider on every call, leaving any sharing of repositories to that provider.
    return newInstance(paymentPassengerRepositoryProvider.get());
  }

  public static SetDefaultPaymentMethodUseCase_Factory create(
      javax.inject.Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    // Wraps the javax.inject form with Providers.asDaggerProvider, while the overload below stores
    // a dagger.internal provider as given.
    return new SetDefaultPaymentMethodUseCase_Factory(Providers.asDaggerProvider(paymentPassengerRepositoryProvider));
  }

  public static SetDefaultPaymentMethodUseCase_Factory create(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    return new SetDefaultPaymentMethodUseCase_Factory(paymentPassengerRepositoryProvider);
  }

  /**
   * Plain constructor call that works without a provider, and get() funnels through it.
   */
  public static SetDefaultPaymentMethodUseCase newInstance(
      PaymentPassengerRepository paymentPassengerRepository) {
    return new SetDefaultPaymentMethodUseCase(paymentPassengerRepository);
  }
}
