/*
 * Supplies GetInvoiceAddressUseCase to the Dagger graph. It takes an InvoiceAddressRepository from
 * repoProvider and passes it to
 * InvoiceAddressUseCaseModule.INSTANCE.provideGetInvoiceAddressUseCase. Each get() call repeats
 * both the lookup and the module call. The static provideGetInvoiceAddressUseCase lets a caller
 * skip the provider when it already holds a repository.
 */
package com.bridatix.menu.profile.invoiceaddress.di.usecase;

import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository;
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.GetInvoiceAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory implements Factory<GetInvoiceAddressUseCase> {
  private final Provider<InvoiceAddressRepository> repoProvider;

  public InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory(
      Provider<InvoiceAddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetInvoiceAddressUseCase get() {
    return provideGetInvoiceAddressUseCase(repoProvider.get());
  }

  public static InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory create(
      javax.inject.Provider<InvoiceAddressRepository> repoProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, while the other overload
    // stores its argument as it is.
    return new InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory create(
      Provider<InvoiceAddressRepository> repoProvider) {
    return new InvoiceAddressUseCaseModule_ProvideGetInvoiceAddressUseCaseFactory(repoProvider);
  }

  public static GetInvoiceAddressUseCase provideGetInvoiceAddressUseCase(
      InvoiceAddressRepository repo) {
    // If the module method returns null, checkNotNullFromProvides throws an exception instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(InvoiceAddressUseCaseModule.INSTANCE.provideGetInvoiceAddressUseCase(repo));
  }
}
