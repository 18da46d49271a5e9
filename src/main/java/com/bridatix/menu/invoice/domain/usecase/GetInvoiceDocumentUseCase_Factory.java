/*
 * Builds GetInvoiceDocumentUseCase objects for Dagger by taking an InvoiceRepository from the
 * stored provider and passing it to the use case's constructor through newInstance. Callers
 * holding a javax.inject provider go through the create overload that wraps it as a Dagger
 * provider.
 */
package com.bridatix.menu.invoice.domain.usecase;

import com.bridatix.menu.invoice.domain.repository.InvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetInvoiceDocumentUseCase_Factory implements Factory<GetInvoiceDocumentUseCase> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public GetInvoiceDocumentUseCase_Factory(Provider<InvoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No caching happens here: every call resolves the repository provider and creates a fresh use
   * case.
   */
  @Override
  public GetInvoiceDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvoiceDocumentUseCase_Factory create(
      javax.inject.Provider<InvoiceRepository> repositoryProvider) {
    return new GetInvoiceDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetInvoiceDocumentUseCase_Factory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new GetInvoiceDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetInvoiceDocumentUseCase newInstance(InvoiceRepository repository) {
    return new GetInvoiceDocumentUseCase(repository);
  }
}
