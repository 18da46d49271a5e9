/*
 * Produces a GetInvoiceDocumentUseCase from an InvoiceRepository, delegating construction to the
 * InvoiceUseCaseModule singleton. The create overloads accept either a javax.inject or a
 * dagger.internal provider, and the javax.inject one is wrapped first. Each get resolves the
 * repository provider again and asks the module for a use case, so no instance is held here.
 */
package com.bridatix.menu.invoice.di.usecase;

import com.bridatix.menu.invoice.domain.repository.InvoiceRepository;
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory implements Factory<GetInvoiceDocumentUseCase> {
  private final Provider<InvoiceRepository> repositoryProvider;

  public InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory(
      Provider<InvoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoiceDocumentUseCase get() {
    // The repository is fetched only when get runs, so a failure in resolving it surfaces at this
    // point.
    return provideGetInvoiceDocumentUseCase(repositoryProvider.get());
  }

  public static InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory create(
      javax.inject.Provider<InvoiceRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the type the field stores.
    return new InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider) {
    return new InvoiceUseCaseModule_ProvideGetInvoiceDocumentUseCaseFactory(repositoryProvider);
  }

  public static GetInvoiceDocumentUseCase provideGetInvoiceDocumentUseCase(
      InvoiceRepository repository) {
    // checkNotNullFromProvides turns a null returned by the module into an immediate
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(InvoiceUseCaseModule.INSTANCE.provideGetInvoiceDocumentUseCase(repository));
  }
}
