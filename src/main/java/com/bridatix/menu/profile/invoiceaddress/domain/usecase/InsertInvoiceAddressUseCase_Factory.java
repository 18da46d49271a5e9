/*
 * Creates InsertInvoiceAddressUseCase objects for the Dagger graph. get() takes an
 * InvoiceAddressRepository from repositoryProvider, and newInstance passes it to the use case's
 * constructor. A new use case is built on every get() call. Whether the repository is shared
 * depends on the provider given to create.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.usecase;

import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsertInvoiceAddressUseCase_Factory implements Factory<InsertInvoiceAddressUseCase> {
  private final Provider<InvoiceAddressRepository> repositoryProvider;

  public InsertInvoiceAddressUseCase_Factory(Provider<InvoiceAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertInvoiceAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InsertInvoiceAddressUseCase_Factory create(
      javax.inject.Provider<InvoiceAddressRepository> repositoryProvider) {
    // Converts the javax.inject.Provider into Dagger's Provider type before storing it.
    return new InsertInvoiceAddressUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InsertInvoiceAddressUseCase_Factory create(
      Provider<InvoiceAddressRepository> repositoryProvider) {
    return new InsertInvoiceAddressUseCase_Factory(repositoryProvider);
  }

  public static InsertInvoiceAddressUseCase newInstance(InvoiceAddressRepository repository) {
    return new InsertInvoiceAddressUseCase(repository);
  }
}
