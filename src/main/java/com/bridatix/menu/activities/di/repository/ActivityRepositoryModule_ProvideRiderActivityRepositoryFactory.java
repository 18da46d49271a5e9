/*
 * Builds a RiderActivityApiService for injection. get takes a Retrofit from the stored provider
 * and passes it to ActivityRepositoryModule.INSTANCE.provideRiderActivityRepository. No result is
 * kept, so each get makes a fresh module call.
 */
package com.bridatix.menu.activities.di.repository;

import com.bridatix.menu.activities.data.source.remote.api.RiderActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory implements Factory<RiderActivityApiService> {
  /**
   * Resolved only inside get, so constructing the factory does not yet need a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderActivityApiService get() {
    return provideRiderActivityRepository(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider, while the other overload
   * stores its argument unchanged.
   */
  public static ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityRepositoryModule_ProvideRiderActivityRepositoryFactory(retrofitProvider);
  }

  public static RiderActivityApiService provideRiderActivityRepository(Retrofit retrofit) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ActivityRepositoryModule.INSTANCE.provideRiderActivityRepository(retrofit));
  }
}
