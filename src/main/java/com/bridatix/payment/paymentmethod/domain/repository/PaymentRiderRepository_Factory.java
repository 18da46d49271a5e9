/*
 * Produces a new PaymentRiderRepository on every get() by asking the stored provider for a
 * PaymentRiderApiService and passing it to the constructor through newInstance. The create
 * overloads accept either a javax.inject or a dagger.internal provider and store the latter form.
 */
package com.bridatix.payment.paymentmethod.domain.repository;

import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentRiderRepository_Factory implements Factory<PaymentRiderRepository> {
  private final Provider<PaymentRiderApiService> riderApiServiceProvider;

  public PaymentRiderRepository_Factory(Provider<PaymentRiderApiService> riderApiServiceProvider) {
    this.riderApiServiceProvider = riderApiServiceProvider;
  }

  @Override
  public PaymentRiderRepository get() {
    // Each call asks the provider again, so service sharing is decided by the provider, not here.
    return newInstance(riderApiServiceProvider.get());
  }

  public static PaymentRiderRepository_Factory create(
      javax.inject.Provider<PaymentRiderApiService> riderApiServiceProvider) {
    // Adapts via Providers.asDaggerProvider, since the field only holds the dagger.internal type.
    return new PaymentRiderRepository_Factory(Providers.asDaggerProvider(riderApiServiceProvider));
  }

  public static PaymentRiderRepository_Factory create(
      Provider<PaymentRiderApiService> riderApiServiceProvider) {
    return new PaymentRiderRepository_Factory(riderApiServiceProvider);
  }

  /**
   * Constructor call only, with no null check needed because new never yields null.
   */
  public static PaymentRiderRepository newInstance(PaymentRiderApiService riderApiService) {
    return new PaymentRiderRepository(riderApiService);
  }
}
