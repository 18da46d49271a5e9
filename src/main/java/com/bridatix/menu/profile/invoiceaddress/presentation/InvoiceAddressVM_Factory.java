/*
 * Builds InvoiceAddressVM for the Dagger graph from two dependencies, a GetInvoiceAddressUseCase
 * and an InsertInvoiceAddressUseCase, each taken from its own provider. get() asks both providers
 * on every call and passes the results to newInstance. newInstance then calls the view model
 * constructor in the same order. The create overloads differ only in whether javax.inject
 * providers need adapting first.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

import com.bridatix.menu.profile.invoiceaddress.domain.usecase.GetInvoiceAddressUseCase;
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.InsertInvoiceAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceAddressVM_Factory implements Factory<InvoiceAddressVM> {
  private final Provider<GetInvoiceAddressUseCase> getInvoiceAddressUseCaseProvider;

  private final Provider<InsertInvoiceAddressUseCase> insertInvoiceAddressUseCaseProvider;

  public InvoiceAddressVM_Factory(
      Provider<GetInvoiceAddressUseCase> getInvoiceAddressUseCaseProvider,
      Provider<InsertInvoiceAddressUseCase> insertInvoiceAddressUseCaseProvider) {
    this.getInvoiceAddressUseCaseProvider = getInvoiceAddressUseCaseProvider;
    this.insertInvoiceAddressUseCaseProvider = insertInvoiceAddressUseCaseProvider;
  }

  @Override
  public InvoiceAddressVM get() {
    // Java evaluates arguments left to right, so the get use case is requested before the insert
    // one.
    return newInstance(getInvoiceAddressUseCaseProvider.get(), insertInvoiceAddressUseCaseProvider.get());
  }

  public static InvoiceAddressVM_Factory create(
      javax.inject.Provider<GetInvoiceAddressUseCase> getInvoiceAddressUseCaseProvider,
      javax.inject.Provider<InsertInvoiceAddressUseCase> insertInvoiceAddressUseCaseProvider) {
    return new InvoiceAddressVM_Factory(Providers.asDaggerProvider(getInvoiceAddressUseCaseProvider), Providers.asDaggerProvider(insertInvoiceAddressUseCaseProvider));
  }

  public static InvoiceAddressVM_Factory create(
      Provider<GetInvoiceAddressUseCase> getInvoiceAddressUseCaseProvider,
      Provider<InsertInvoiceAddressUseCase> insertInvoiceAddressUseCaseProvider) {
    return new InvoiceAddressVM_Factory(getInvoiceAddressUseCaseProvider, insertInvoiceAddressUseCaseProvider);
  }

  public static InvoiceAddressVM newInstance(GetInvoiceAddressUseCase getInvoiceAddressUseCase,
      InsertInvoiceAddressUseCase insertInvoiceAddressUseCase) {
    // The view model constructor receives the get use case first and the insert use case second.
    return new InvoiceAddressVM(getInvoiceAddressUseCase, insertInvoiceAddressUseCase);
  }
}
