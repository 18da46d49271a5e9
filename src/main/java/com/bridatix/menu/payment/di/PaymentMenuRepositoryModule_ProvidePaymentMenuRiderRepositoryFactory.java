/*
 * Supplies a PaymentMenuRiderApiService for injection by fetching a Retrofit from the held
 * provider and handing it to providePaymentMenuRiderRepository on the PaymentMenuRepositoryModule
 * singleton. The factory stores only that provider, so each get repeats the module call. A null
 * result from the module is rejected with an exception rather than handed to the caller.
 */
package com.bridatix.menu.payment.di;

import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory implements Factory<PaymentMenuRiderApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMenuRiderApiService get() {
    return providePaymentMenuRiderRepository(retrofitProvider.get());
  }

  public static PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject overload wraps its argument and then uses the same constructor as the
    // Dagger overload.
    return new PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMenuRepositoryModule_ProvidePaymentMenuRiderRepositoryFactory(retrofitProvider);
  }

  public static PaymentMenuRiderApiService providePaymentMenuRiderRepository(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentMenuRepositoryModule.INSTANCE.providePaymentMenuRiderRepository(retrofit));
  }
}
