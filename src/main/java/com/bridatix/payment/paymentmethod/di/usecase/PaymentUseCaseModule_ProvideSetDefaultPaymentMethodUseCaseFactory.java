/*
 * Builds SetDefaultPaymentMethodUseCase through PaymentUseCaseModule.INSTANCE, passing it a
 * PaymentPassengerRepository pulled from the provider given at construction.
 * SetDefaultPaymentMethodUseCase_Factory produces the same type by calling its constructor
 * directly instead. On each get() this factory resolves the repository, calls the static provide
 * method and null-checks what the module returns.
 */
package com.bridatix.payment.paymentmethod.di.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory implements Factory<SetDefaultPaymentMethodUseCase> {
  private final Provider<PaymentPassengerRepository> repositoryProvider;

  public PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory(
      Provider<PaymentPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDefaultPaymentMethodUseCase get() {
    // The repository is resolved before the module is called, so a failing provider stops the call
    // before any use case exists.
    return provideSetDefaultPaymentMethodUseCase(repositoryProvider.get());
  }

  public static PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory create(
      javax.inject.Provider<PaymentPassengerRepository> repositoryProvider) {
    // Wraps the javax.inject form with Providers.asDaggerProvider, while the overload below stores
    // a dagger.internal provider unchanged.
    return new PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory create(
      Provider<PaymentPassengerRepository> repositoryProvider) {
    return new PaymentUseCaseModule_ProvideSetDefaultPaymentMethodUseCaseFactory(repositoryProvider);
  }

  public static SetDefaultPaymentMethodUseCase provideSetDefaultPaymentMethodUseCase(
      PaymentPassengerRepository repository) {
    // A null result from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PaymentUseCaseModule.INSTANCE.provideSetDefaultPaymentMethodUseCase(repository));
  }
}
