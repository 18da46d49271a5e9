/*
 * Supplies a MainPassengerApiService to Dagger by taking a Retrofit from the injected provider and
 * handing it to MainRepositoryModule.INSTANCE.provideMainPassengerRepository. Control runs from
 * get() into the static provide method, which callers that already hold a Retrofit can also use;
 * the module's result is null-checked before it is returned.
 */
package com.bridatix.main.di.repository;

import com.bridatix.main.data.source.remote.api.MainPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MainRepositoryModule_ProvideMainPassengerRepositoryFactory implements Factory<MainPassengerApiService> {
  /**
   * Holds only the route to a Retrofit, which is fetched when get() runs rather than at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainRepositoryModule_ProvideMainPassengerRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks for Retrofit and calls the module again on every call; nothing is kept here, so any reuse
   * depends on the module or on scoping outside this factory.
   */
  @Override
  public MainPassengerApiService get() {
    return provideMainPassengerRepository(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider so both provider types end up
   * in the same constructor.
   */
  public static MainRepositoryModule_ProvideMainPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MainRepositoryModule_ProvideMainPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MainRepositoryModule_ProvideMainPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainRepositoryModule_ProvideMainPassengerRepositoryFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null service is never
   * handed to an injection site.
   */
  public static MainPassengerApiService provideMainPassengerRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainRepositoryModule.INSTANCE.provideMainPassengerRepository(retrofit));
  }
}
