/*
 * Supplies a RiderSettingsApiService by taking a Retrofit from the stored provider and passing it
 * to the settings repository module's provide method, rejecting a null result. One of the create
 * overloads builds the factory, and get produces a service on each call.
 */
package com.bridatix.menu.settings.di.repository;

import com.bridatix.menu.settings.data.source.remote.api.RiderSettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory implements Factory<RiderSettingsApiService> {
  /**
   * The provider is kept unresolved, so Retrofit is only obtained when get runs, not when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderSettingsApiService get() {
    return provideRiderSettingsRepository(retrofitProvider.get());
  }

  public static SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Providers.asDaggerProvider wraps the javax.inject.Provider so that both overloads store the
    // same provider type.
    return new SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingsRepositoryModule_ProvideRiderSettingsRepositoryFactory(retrofitProvider);
  }

  public static RiderSettingsApiService provideRiderSettingsRepository(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(SettingsRepositoryModule.INSTANCE.provideRiderSettingsRepository(retrofit));
  }
}
