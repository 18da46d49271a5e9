/*
 * Supplies an AppLanguageApiService to the dependency graph by resolving a Retrofit instance and
 * passing it to AppLanguageRepositoryModule's provider method. The factory keeps only the Retrofit
 * provider, so Retrofit is resolved again on every get() call. The static method can also be
 * called directly when a Retrofit is already at hand.
 */
package com.bridatix.menu.applang.di.repository;

import com.bridatix.menu.applang.data.source.remote.api.AppLanguageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory implements Factory<AppLanguageApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLanguageApiService get() {
    return provideAppLanguageRepository(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, so both kinds of caller end up with
   * the same factory.
   */
  public static AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppLanguageRepositoryModule_ProvideAppLanguageRepositoryFactory(retrofitProvider);
  }

  public static AppLanguageApiService provideAppLanguageRepository(Retrofit retrofit) {
    // If the module method returns null, this throws instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(AppLanguageRepositoryModule.INSTANCE.provideAppLanguageRepository(retrofit));
  }
}
