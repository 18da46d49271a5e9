/*
 * Builds AddEditPlaceRepository by calling its constructor with an AddEditPlaceApiService taken
 * from the stored provider. The service comes from the Retrofit-backed module factory, and the
 * repository made here feeds the use case factories. newInstance can also be called on its own
 * when a service is already in hand.
 */
package com.bridatix.addeditplace.domain.repository;

import com.bridatix.addeditplace.data.source.remote.api.AddEditPlaceApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddEditPlaceRepository_Factory implements Factory<AddEditPlaceRepository> {
  private final Provider<AddEditPlaceApiService> apiServiceProvider;

  public AddEditPlaceRepository_Factory(Provider<AddEditPlaceApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddEditPlaceRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddEditPlaceRepository_Factory create(
      javax.inject.Provider<AddEditPlaceApiService> apiServiceProvider) {
    return new AddEditPlaceRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static AddEditPlaceRepository_Factory create(
      Provider<AddEditPlaceApiService> apiServiceProvider) {
    return new AddEditPlaceRepository_Factory(apiServiceProvider);
  }

  public static AddEditPlaceRepository newInstance(AddEditPlaceApiService apiService) {
    // The service goes straight to the constructor, with no null check of the kind the
    // module-based factories make.
    return new AddEditPlaceRepository(apiService);
  }
}
