/*
 * Builds AddEditPlaceVM objects for the Dagger graph from three use-case providers kept as final
 * fields. The graph calls one of the create overloads once to wrap the providers, then calls get
 * each time a view model is needed. get draws one value from every provider and hands them to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with ready use cases.
 */
package com.bridatix.addeditplace.presentation;

import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase;
import com.bridatix.addeditplace.domain.usecase.DeleteAddressUseCase;
import com.bridatix.addeditplace.domain.usecase.UpdateAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddEditPlaceVM_Factory implements Factory<AddEditPlaceVM> {
  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public AddEditPlaceVM_Factory(Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public AddEditPlaceVM get() {
    // Providers are queried in constructor order (add, update, delete) on every call, so whether
    // two view models share a use case depends only on each provider's scoping, not on this
    // factory.
    return newInstance(addAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get());
  }

  public static AddEditPlaceVM_Factory create(
      javax.inject.Provider<AddAddressUseCase> addAddressUseCaseProvider,
      javax.inject.Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      javax.inject.Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor only
    // ever receives Dagger's Provider type.
    return new AddEditPlaceVM_Factory(Providers.asDaggerProvider(addAddressUseCaseProvider), Providers.asDaggerProvider(updateAddressUseCaseProvider), Providers.asDaggerProvider(deleteAddressUseCaseProvider));
  }

  public static AddEditPlaceVM_Factory create(
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    // Dagger providers need no adapting and go straight to the constructor.
    return new AddEditPlaceVM_Factory(addAddressUseCaseProvider, updateAddressUseCaseProvider, deleteAddressUseCaseProvider);
  }

  /**
   * Passes the three use cases to the constructor unchanged and in the same order.
   */
  public static AddEditPlaceVM newInstance(AddAddressUseCase addAddressUseCase,
      UpdateAddressUseCase updateAddressUseCase, DeleteAddressUseCase deleteAddressUseCase) {
    return new AddEditPlaceVM(addAddressUseCase, updateAddressUseCase, deleteAddressUseCase);
  }
}
