/*
 * Provides PassengerMenuApiService by passing a Retrofit instance to MenuRepositoryModule's
 * providePassengerMenuRepository through the module's INSTANCE. get() asks the stored provider for
 * Retrofit on each call and does not cache the service, so each call runs the module method again.
 * The result goes through checkNotNullFromProvides, so a null from the module fails here rather
 * than reaching consumers.
 */
package com.bridatix.menu.home.di.repository;

import com.bridatix.menu.home.data.source.remote.api.PassengerMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory implements Factory<PassengerMenuApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassengerMenuApiService get() {
    return providePassengerMenuRepository(retrofitProvider.get());
  }

  public static MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so the stored field is always a Dagger Provider.
    return new MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MenuRepositoryModule_ProvidePassengerMenuRepositoryFactory(retrofitProvider);
  }

  /**
   * Static so callers holding a Retrofit can get the checked service without building a factory.
   */
  public static PassengerMenuApiService providePassengerMenuRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MenuRepositoryModule.INSTANCE.providePassengerMenuRepository(retrofit));
  }
}
