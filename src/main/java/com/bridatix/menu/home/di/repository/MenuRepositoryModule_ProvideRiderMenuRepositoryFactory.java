/*
 * Provides RiderMenuApiService by passing a Retrofit instance to MenuRepositoryModule's
 * provideRiderMenuRepository through the module's INSTANCE. Each get() resolves Retrofit from the
 * stored provider and runs the module method again, with no caching. The result passes through
 * checkNotNullFromProvides, so a null from the module is rejected at this point.
 */
package com.bridatix.menu.home.di.repository;

import com.bridatix.menu.home.data.source.remote.api.RiderMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MenuRepositoryModule_ProvideRiderMenuRepositoryFactory implements Factory<RiderMenuApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuRepositoryModule_ProvideRiderMenuRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderMenuApiService get() {
    return provideRiderMenuRepository(retrofitProvider.get());
  }

  public static MenuRepositoryModule_ProvideRiderMenuRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so the stored field is always a Dagger Provider.
    return new MenuRepositoryModule_ProvideRiderMenuRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MenuRepositoryModule_ProvideRiderMenuRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MenuRepositoryModule_ProvideRiderMenuRepositoryFactory(retrofitProvider);
  }

  /**
   * Static so callers holding a Retrofit can get the checked service without building a factory.
   */
  public static RiderMenuApiService provideRiderMenuRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MenuRepositoryModule.INSTANCE.provideRiderMenuRepository(retrofit));
  }
}
