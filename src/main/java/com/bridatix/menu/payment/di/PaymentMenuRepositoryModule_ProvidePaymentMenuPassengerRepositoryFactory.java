/*
 * Supplies a PaymentMenuPassengerApiService for injection. get obtains a Retrofit from the stored
 * provider and passes it to providePaymentMenuPassengerRepository, which delegates to the
 * PaymentMenuRepositoryModule singleton. The result is checked for null, so a module method that
 * returns null causes an exception at injection time. The static method can also be called with an
 * already built Retrofit, bypassing the provider.
 */
package com.bridatix.menu.payment.di;

import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory implements Factory<PaymentMenuPassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMenuPassengerApiService get() {
    // Retrofit is fetched on every call, so each get goes through the module again.
    return providePaymentMenuPassengerRepository(retrofitProvider.get());
  }

  public static PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentMenuRepositoryModule_ProvidePaymentMenuPassengerRepositoryFactory(retrofitProvider);
  }

  public static PaymentMenuPassengerApiService providePaymentMenuPassengerRepository(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentMenuRepositoryModule.INSTANCE.providePaymentMenuPassengerRepository(retrofit));
  }
}
