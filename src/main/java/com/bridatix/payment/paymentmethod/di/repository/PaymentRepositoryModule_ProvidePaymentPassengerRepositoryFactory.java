/*
 * Supplies the passenger payment API service to the dependency graph by taking a Retrofit instance
 * from its provider and passing it to the singleton PaymentRepositoryModule's
 * providePaymentPassengerRepository. Every get() call asks the provider again and calls the module
 * again, so whether one service is reused depends on how retrofitProvider is scoped.
 */
package com.bridatix.payment.paymentmethod.di.repository;

import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory implements Factory<PaymentPassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentPassengerApiService get() {
    return providePaymentPassengerRepository(retrofitProvider.get());
  }

  public static PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider as a Dagger provider, so both create overloads build the
    // same kind of factory.
    return new PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentRepositoryModule_ProvidePaymentPassengerRepositoryFactory(retrofitProvider);
  }

  public static PaymentPassengerApiService providePaymentPassengerRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentPassengerRepository(retrofit));
  }
}
