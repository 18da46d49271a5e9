/*
 * Supplies the add-card rider API service to the dependency graph by taking a Retrofit instance
 * from its provider and passing it to the singleton AddCardRepositoryModule's
 * providePaymentPassengerRepository. Every get() call asks the provider again and calls the module
 * again, so whether one service is reused depends on how retrofitProvider is scoped.
 */
package com.bridatix.payment.addcard.di;

import com.bridatix.payment.addcard.data.source.remote.api.AddCardRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory implements Factory<AddCardRiderApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddCardRiderApiService get() {
    return providePaymentPassengerRepository(retrofitProvider.get());
  }

  public static AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider as a Dagger provider, so both create overloads build the
    // same kind of factory.
    return new AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddCardRepositoryModule_ProvidePaymentPassengerRepositoryFactory(retrofitProvider);
  }

  public static AddCardRiderApiService providePaymentPassengerRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(AddCardRepositoryModule.INSTANCE.providePaymentPassengerRepository(retrofit));
  }
}
