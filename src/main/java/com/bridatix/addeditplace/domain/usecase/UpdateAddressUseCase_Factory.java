/*
 * Creates UpdateAddressUseCase by passing the provider's AddEditPlaceRepository straight to the
 * use case constructor on every get(). The static newInstance holds the construction step, so
 * callers that already have a repository can skip the provider. The module-based factory for the
 * same type instead routes through AddEditPlaceUseCaseModule and null-checks its result.
 */
package com.bridatix.addeditplace.domain.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  private final Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider;

  public UpdateAddressUseCase_Factory(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    this.addEditPlaceRepositoryProvider = addEditPlaceRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    return newInstance(addEditPlaceRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      javax.inject.Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    // Adapts a javax.inject provider so it can be stored in the Dagger Provider field.
    return new UpdateAddressUseCase_Factory(Providers.asDaggerProvider(addEditPlaceRepositoryProvider));
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(addEditPlaceRepositoryProvider);
  }

  public static UpdateAddressUseCase newInstance(AddEditPlaceRepository addEditPlaceRepository) {
    return new UpdateAddressUseCase(addEditPlaceRepository);
  }
}
