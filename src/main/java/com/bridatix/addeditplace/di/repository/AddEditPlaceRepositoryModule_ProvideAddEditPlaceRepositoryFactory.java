/*
 * Turns a Retrofit instance into an AddEditPlaceApiService for injection. get() pulls Retrofit
 * from the stored provider and passes it to the static provide method, which calls the module's
 * shared INSTANCE and rejects a null result. AddEditPlaceRepository_Factory then takes that
 * service as its input. Nothing is cached here, so every get() repeats both steps.
 */
package com.bridatix.addeditplace.di.repository;

import com.bridatix.addeditplace.data.source.remote.api.AddEditPlaceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory implements Factory<AddEditPlaceApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddEditPlaceApiService get() {
    return provideAddEditPlaceRepository(retrofitProvider.get());
  }

  public static AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider, so both create overloads end up holding the same Dagger
    // Provider type in the field.
    return new AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddEditPlaceRepositoryModule_ProvideAddEditPlaceRepositoryFactory(retrofitProvider);
  }

  public static AddEditPlaceApiService provideAddEditPlaceRepository(Retrofit retrofit) {
    // A null from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AddEditPlaceRepositoryModule.INSTANCE.provideAddEditPlaceRepository(retrofit));
  }
}
