/*
 * Creates GetInvoiceAddressUseCase objects for the Dagger graph. It fetches an
 * InvoiceAddressRepository from repositoryProvider and passes it to the use case's constructor
 * through newInstance. Every get() call yields a new use case, and any sharing of the repository
 * comes from how its provider was scoped.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.usecase;

import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetInvoiceAddressUseCase_Factory implements Factory<GetInvoiceAddressUseCase> {
  private final Provider<InvoiceAddressRepository> repositoryProvider;

  public GetInvoiceAddressUseCase_Factory(Provider<InvoiceAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoiceAddressUseCase get() {
    // The repository is requested before construction, so a failure in its provider surfaces at
    // this point.
    return newInstance(repositoryProvider.get());
  }

  public static GetInvoiceAddressUseCase_Factory create(
      javax.inject.Provider<InvoiceAddressRepository> repositoryProvider) {
    return new GetInvoiceAddressUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetInvoiceAddressUseCase_Factory create(
      Provider<InvoiceAddressRepository> repositoryProvider) {
    return new GetInvoiceAddressUseCase_Factory(repositoryProvider);
  }

  public static GetInvoiceAddressUseCase newInstance(InvoiceAddressRepository repository) {
    return new GetInvoiceAddressUseCase(repository);
  }
}
