/*
 * Supplies UpdateAddressUseCase from an AddEditPlaceRepository by way of the shared INSTANCE of
 * AddEditPlaceUseCaseModule. create() wraps the given provider, get() resolves the repository and
 * calls the static provide method, and that method enforces a non-null return. Because the class
 * keeps only the provider, two get() calls ask the module twice.
 */
package com.bridatix.addeditplace.di.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;
import com.bridatix.addeditplace.domain.usecase.UpdateAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory implements Factory<UpdateAddressUseCase> {
  private final Provider<AddEditPlaceRepository> repositoryProvider;

  public AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // The repository is resolved here rather than in the constructor, so that work waits until a
    // use case is requested.
    return provideUpdateAddressUseCase(repositoryProvider.get());
  }

  public static AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory create(
      javax.inject.Provider<AddEditPlaceRepository> repositoryProvider) {
    return new AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory create(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    return new AddEditPlaceUseCaseModule_ProvideUpdateAddressUseCaseFactory(repositoryProvider);
  }

  public static UpdateAddressUseCase provideUpdateAddressUseCase(
      AddEditPlaceRepository repository) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddEditPlaceUseCaseModule.INSTANCE.provideUpdateAddressUseCase(repository));
  }
}
