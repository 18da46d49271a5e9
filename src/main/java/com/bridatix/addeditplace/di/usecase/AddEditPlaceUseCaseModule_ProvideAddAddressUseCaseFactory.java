/*
 * Supplies AddAddressUseCase by taking an AddEditPlaceRepository from the repository provider on
 * each get() and handing it to the shared INSTANCE of AddEditPlaceUseCaseModule. This module-based
 * route is separate from AddAddressUseCase_Factory, which calls the use case constructor directly.
 * So the same type can be built by two different paths.
 */
package com.bridatix.addeditplace.di.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;
import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory implements Factory<AddAddressUseCase> {
  private final Provider<AddEditPlaceRepository> repositoryProvider;

  public AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The repository is fetched on every call, and this factory keeps no result between calls.
    return provideAddAddressUseCase(repositoryProvider.get());
  }

  public static AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory create(
      javax.inject.Provider<AddEditPlaceRepository> repositoryProvider) {
    return new AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory create(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    return new AddEditPlaceUseCaseModule_ProvideAddAddressUseCaseFactory(repositoryProvider);
  }

  public static AddAddressUseCase provideAddAddressUseCase(AddEditPlaceRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AddEditPlaceUseCaseModule.INSTANCE.provideAddAddressUseCase(repository));
  }
}
