/*
 * Supplies DeleteAddressUseCase through AddEditPlaceUseCaseModule. get() takes an
 * AddEditPlaceRepository from the stored provider and passes it to the static
 * provideDeleteAddressUseCase, which asks the module's INSTANCE and null-checks the answer.
 * DeleteAddressUseCase_Factory builds the same type by calling its constructor instead, so the two
 * paths differ in whether the module is involved.
 */
package com.bridatix.addeditplace.di.usecase;

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository;
import com.bridatix.addeditplace.domain.usecase.DeleteAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory implements Factory<DeleteAddressUseCase> {
  private final Provider<AddEditPlaceRepository> repositoryProvider;

  public AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return provideDeleteAddressUseCase(repositoryProvider.get());
  }

  public static AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory create(
      javax.inject.Provider<AddEditPlaceRepository> repositoryProvider) {
    // The javax.inject overload adapts its argument with Providers.asDaggerProvider, while the
    // other overload stores its Provider unchanged.
    return new AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory create(
      Provider<AddEditPlaceRepository> repositoryProvider) {
    return new AddEditPlaceUseCaseModule_ProvideDeleteAddressUseCaseFactory(repositoryProvider);
  }

  public static DeleteAddressUseCase provideDeleteAddressUseCase(
      AddEditPlaceRepository repository) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(AddEditPlaceUseCaseModule.INSTANCE.provideDeleteAddressUseCase(repository));
  }
}
