/*
 * Creates PaymentPassengerRepository objects from a PaymentPassengerApiService that a stored
 * provider supplies. get() fetches the service and passes it to newInstance. newInstance always
 * calls the constructor, so every get() yields a new repository object. The two create overloads
 * differ only in whether the incoming provider must first be adapted to the dagger.internal type.
 */
package com.bridatix.payment.paymentmethod.domain.repository;

import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentPassengerRepository_Factory implements Factory<PaymentPassengerRepository> {
  private final Provider<PaymentPassengerApiService> paymentPassengerApiServiceProvider;

  public PaymentPassengerRepository_Factory(
      Provider<PaymentPassengerApiService> paymentPassengerApiServiceProvider) {
    this.paymentPassengerApiServiceProvider = paymentPassengerApiServiceProvider;
  }

  @Override
  public PaymentPassengerRepository get() {
    // The service is taken from the provider on every call rather than cached in this factory.
    return newInstance(paymentPassengerApiServiceProvider.get());
  }

  public static PaymentPassengerRepository_Factory create(
      javax.inject.Provider<PaymentPassengerApiService> paymentPassengerApiServiceProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new PaymentPassengerRepository_Factory(Providers.asDaggerProvider(paymentPassengerApiServiceProvider));
  }

  public static PaymentPassengerRepository_Factory create(
      Provider<PaymentPassengerApiService> paymentPassengerApiServiceProvider) {
    return new PaymentPassengerRepository_Factory(paymentPassengerApiServiceProvider);
  }

  /**
   * Builds straight from a service already in hand, with no provider involved. get() routes
   * through here.
   */
  public static PaymentPassengerRepository newInstance(
      PaymentPassengerApiService paymentPassengerApiService) {
    return new PaymentPassengerRepository(paymentPassengerApiService);
  }
}
