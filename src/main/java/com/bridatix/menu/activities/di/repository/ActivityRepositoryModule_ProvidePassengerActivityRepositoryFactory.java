/*
 * Supplies a PassengerActivityApiService for injection. get pulls a Retrofit from the stored
 * provider and hands it to ActivityRepositoryModule.INSTANCE.providePassengerActivityRepository.
 * Nothing is cached, so every get asks the provider again and calls the module again.
 */
package com.bridatix.menu.activities.di.repository;

import com.bridatix.menu.activities.data.source.remote.api.PassengerActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory implements Factory<PassengerActivityApiService> {
  /**
   * Held as a provider rather than a Retrofit, so the Retrofit is resolved at each get and not
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassengerActivityApiService get() {
    return providePassengerActivityRepository(retrofitProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads store the
   * same provider type.
   */
  public static ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityRepositoryModule_ProvidePassengerActivityRepositoryFactory(retrofitProvider);
  }

  public static PassengerActivityApiService providePassengerActivityRepository(Retrofit retrofit) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ActivityRepositoryModule.INSTANCE.providePassengerActivityRepository(retrofit));
  }
}
