/*
 * Creates DeleteAddressUseCase directly through its constructor, feeding it the
 * AddEditPlaceRepository that the stored provider returns when get() runs. It keeps no instance
 * between calls. It reaches the same type as
 * AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory without going through that module.
 */
package com.bridatix.addeditplace.domain.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider;

  public DeleteAddressUseCase_Factory(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    this.addEditPlaceRepositoryProvider = addEditPlaceRepositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // Each call asks the provider anew, so whether the repository is shared depends on that
    // provider.
    return newInstance(addEditPlaceRepositoryProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      javax.inject.Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    return new DeleteAddressUseCase_Factory(Providers.asDaggerProvider(addEditPlaceRepositoryProvider));
  }

  public static DeleteAddressUseCase_Factory create(
      Provider<AddEditPlaceRepository> addEditPlaceRepositoryProvider) {
    return new DeleteAddressUseCase_Factory(addEditPlaceRepositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(AddEditPlaceRepository addEditPlaceRepository) {
    // Can be used without a factory instance when a repository is already available.
    return new DeleteAddressUseCase(addEditPlaceRepository);
  }
}
