/*
 * Supplies InsertInvoiceAddressUseCase to the Dagger graph. get() asks repoProvider for an
 * InvoiceAddressRepository and hands it to
 * InvoiceAddressUseCaseModule.INSTANCE.provideInsertInvoiceAddressUseCase. Nothing is cached here,
 * so each get() call reaches both the provider and the module method again. The static helper can
 * be called directly when a repository is already in hand.
 */
package com.bridatix.menu.profile.invoiceaddress.di.usecase;

import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository;
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.InsertInvoiceAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory implements Factory<InsertInvoiceAddressUseCase> {
  private final Provider<InvoiceAddressRepository> repoProvider;

  public InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory(
      Provider<InvoiceAddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InsertInvoiceAddressUseCase get() {
    return provideInsertInvoiceAddressUseCase(repoProvider.get());
  }

  public static InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory create(
      javax.inject.Provider<InvoiceAddressRepository> repoProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider, so both create overloads
    // end up storing the same Provider type.
    return new InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory create(
      Provider<InvoiceAddressRepository> repoProvider) {
    return new InvoiceAddressUseCaseModule_ProvideInsertInvoiceAddressUseCaseFactory(repoProvider);
  }

  public static InsertInvoiceAddressUseCase provideInsertInvoiceAddressUseCase(
      InvoiceAddressRepository repo) {
    // checkNotNullFromProvides rejects a null result from the module by throwing an exception.
    return Preconditions.checkNotNullFromProvides(InvoiceAddressUseCaseModule.INSTANCE.provideInsertInvoiceAddressUseCase(repo));
  }
}
