/*
 * Creates AddAddressUseCase by calling its constructor with a repository pulled from the stored
 * provider on each get(). Unlike AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory, it
 * never goes through the module and wraps no null check around the call.
 */
package com.bridatix.addeditplace.domain.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  private final Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider;

  public AddAddressUseCase_Factory(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    this.addEditPlaceRepositoryProvider = addEditPlaceRepositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    return newInstance(addEditPlaceRepositoryProvider.get());
  }

  public static AddAddressUseCase_Factory create(
      javax.inject.Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    // Providers.asDaggerProvider lets a javax.inject provider fill the same field as the
    // Dagger-typed overload does.
    return new AddAddressUseCase_Factory(Providers.asDaggerProvider(addEditPlaceRepositoryProvider));
  }

  public static AddAddressUseCase_Factory create(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    return new AddAddressUseCase_Factory(addEditPlaceRepositoryProvider);
  }

  public static AddAddressUseCase newInstance(AddEditPlaceRepository addEditPlaceRepository) {
    // The repository is passed as it is, so a null argument reaches the constructor unchanged.
    return new AddAddressUseCase(addEditPlaceRepository);
  }
}
