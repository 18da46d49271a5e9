/*
 * Supplies PassengerSetDefaultCardUseCase by handing a PaymentPassengerRepository from the stored
 * provider to PaymentUseCaseModule.INSTANCE, not by calling the use case constructor as
 * PassengerSetDefaultCardUseCase_Factory does. The provider is fixed at construction. Each get()
 * call asks it for a repository and then goes through the static provide method, which rejects a
 * null module result.
 */
package com.bridatix.payment.paymentmethod.di.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory implements Factory<PassengerSetDefaultCardUseCase> {
  /**
   * Queried again on every get() call, so whether repositories are shared depends on how this
   * provider was built.
   */
  private final Provider<PaymentPassengerRepository> repositoryProvider;

  public PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory(
      Provider<PaymentPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassengerSetDefaultCardUseCase get() {
    return provideSetDefaultCardUseCase(repositoryProvider.get());
  }

  public static PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory create(
      javax.inject.Provider<PaymentPassengerRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so the field always holds
    // the dagger.internal type.
    return new PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory create(
      Provider<PaymentPassengerRepository> repositoryProvider) {
    return new PaymentUseCaseModule_ProvideSetDefaultCardUseCaseFactory(repositoryProvider);
  }

  public static PassengerSetDefaultCardUseCase provideSetDefaultCardUseCase(
      PaymentPassengerRepository repository) {
    // Throws NullPointerException if the module method returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(PaymentUseCaseModule.INSTANCE.provideSetDefaultCardUseCase(repository));
  }
}
