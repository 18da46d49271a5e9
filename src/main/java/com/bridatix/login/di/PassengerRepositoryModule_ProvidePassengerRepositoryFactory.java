/*
 * Supplies a PassengerApiService for injection. get() asks the provider for a Retrofit, passes it
 * to PassengerRepositoryModule.INSTANCE.providePassengerRepository, and checks the result for null
 * before returning it.
 */
package com.bridatix.login.di;

import com.bridatix.login.data.source.remote.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class PassengerRepositoryModule_ProvidePassengerRepositoryFactory implements Factory<PassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PassengerRepositoryModule_ProvidePassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here: each call reaches the provider and the module again.
   */
  @Override
  public PassengerApiService get() {
    return providePassengerRepository(retrofitProvider.get());
  }

  /**
   * javax.inject providers are converted with Providers.asDaggerProvider, so the constructor only
   * ever receives Dagger's Provider type.
   */
  public static PassengerRepositoryModule_ProvidePassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PassengerRepositoryModule_ProvidePassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PassengerRepositoryModule_ProvidePassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PassengerRepositoryModule_ProvidePassengerRepositoryFactory(retrofitProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module becomes a
   * NullPointerException.
   */
  public static PassengerApiService providePassengerRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PassengerRepositoryModule.INSTANCE.providePassengerRepository(retrofit));
  }
}
