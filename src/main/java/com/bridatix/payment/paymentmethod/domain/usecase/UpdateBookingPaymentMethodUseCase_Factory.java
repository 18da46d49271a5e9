/*
 * Supplies UpdateBookingPaymentMethodUseCase objects, each wrapping a PaymentPassengerRepository
 * that the stored provider returns. get() resolves that repository and passes it to newInstance,
 * which always uses new, so every call yields a separate use case. Several other factories in this
 * package draw on the same repository type the same way.
 */
package com.bridatix.payment.paymentmethod.domain.usecase;

import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateBookingPaymentMethodUseCase_Factory implements Factory<UpdateBookingPaymentMethodUseCase> {
  private final Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider;

  public UpdateBookingPaymentMethodUseCase_Factory(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    this.paymentPassengerRepositoryProvider = paymentPassengerRepositoryProvider;
  }

  @Override
  public UpdateBookingPaymentMethodUseCase get() {
    // Resolves the repository anew on each call, and exceptions from the provider pass straight
    // through.
    return newInstance(paymentPassengerRepositoryProvider.get());
  }

  public static UpdateBookingPaymentMethodUseCase_Factory create(
      javax.inject.Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    // The javax.inject provider is converted with Providers.asDaggerProvider so the constructor
    // always receives the dagger.internal type.
    return new UpdateBookingPaymentMethodUseCase_Factory(Providers.asDaggerProvider(paymentPassengerRepositoryProvider));
  }

  public static UpdateBookingPaymentMethodUseCase_Factory create(
      Provider<PaymentPassengerRepository> paymentPassengerRepositoryProvider) {
    return new UpdateBookingPaymentMethodUseCase_Factory(paymentPassengerRepositoryProvider);
  }

  /**
   * Builds from an existing repository with no provider. get() delegates here, and new never
   * returns null.
   */
  public static UpdateBookingPaymentMethodUseCase newInstance(
      PaymentPassengerRepository paymentPassengerRepository) {
    return new UpdateBookingPaymentMethodUseCase(paymentPassengerRepository);
  }
}
