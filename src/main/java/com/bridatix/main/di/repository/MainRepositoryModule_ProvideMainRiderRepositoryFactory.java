/*
 * Supplies a MainRiderApiService to Dagger by passing a Retrofit, taken from the injected
 * provider, to MainRepositoryModule.INSTANCE.provideMainRiderRepository. get() and the static
 * method share one path, and the module's return value is null-checked there.
 */
package com.bridatix.main.di.repository;

import com.bridatix.main.data.source.remote.api.MainRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MainRepositoryModule_ProvideMainRiderRepositoryFactory implements Factory<MainRiderApiService> {
  /**
   * The Retrofit is obtained from this provider only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MainRepositoryModule_ProvideMainRiderRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Does not cache: every call fetches Retrofit and calls the module afresh, so whether instances
   * are shared is decided by the module or by outside scoping.
   */
  @Override
  public MainRiderApiService get() {
    return provideMainRiderRepository(retrofitProvider.get());
  }

  /**
   * Converts the javax.inject form with Providers.asDaggerProvider, so this overload and the next
   * build identical factories.
   */
  public static MainRepositoryModule_ProvideMainRiderRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MainRepositoryModule_ProvideMainRiderRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MainRepositoryModule_ProvideMainRiderRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainRepositoryModule_ProvideMainRiderRepositoryFactory(retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
   * returning it.
   */
  public static MainRiderApiService provideMainRiderRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainRepositoryModule.INSTANCE.provideMainRiderRepository(retrofit));
  }
}
