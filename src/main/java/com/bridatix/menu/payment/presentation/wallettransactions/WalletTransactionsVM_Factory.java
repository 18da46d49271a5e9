/*
 * Builds WalletTransactionsVM instances from three stored providers: a PDF cache writer, a
 * transactions use case and an invoice document use case. get asks each provider once, in that
 * order, and passes the results to newInstance, which calls the constructor, so each get yields a
 * new view model. The create overloads accept either javax.inject or dagger.internal providers.
 */
package com.bridatix.menu.payment.presentation.wallettransactions;

import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase;
import com.bridatix.menu.payment.domain.usecase.PostTransactionsUseCase;
import com.bridatix.pdfviewer.PdfCacheWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WalletTransactionsVM_Factory implements Factory<WalletTransactionsVM> {
  private final Provider<PdfCacheWriter> pdfCacheWriterProvider;

  private final Provider<PostTransactionsUseCase> postTransactionsUseCaseProvider;

  private final Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider;

  /**
   * Stores the providers without reading them, so nothing is resolved until get. A null provider
   * fails only when get dereferences it.
   */
  public WalletTransactionsVM_Factory(Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<PostTransactionsUseCase> postTransactionsUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    this.pdfCacheWriterProvider = pdfCacheWriterProvider;
    this.postTransactionsUseCaseProvider = postTransactionsUseCaseProvider;
    this.getInvoiceDocumentUseCaseProvider = getInvoiceDocumentUseCaseProvider;
  }

  @Override
  public WalletTransactionsVM get() {
    return newInstance(pdfCacheWriterProvider.get(), postTransactionsUseCaseProvider.get(), getInvoiceDocumentUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that all stored fields
   * share one provider type.
   */
  public static WalletTransactionsVM_Factory create(
      javax.inject.Provider<PdfCacheWriter> pdfCacheWriterProvider,
      javax.inject.Provider<PostTransactionsUseCase> postTransactionsUseCaseProvider,
      javax.inject.Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    return new WalletTransactionsVM_Factory(Providers.asDaggerProvider(pdfCacheWriterProvider), Providers.asDaggerProvider(postTransactionsUseCaseProvider), Providers.asDaggerProvider(getInvoiceDocumentUseCaseProvider));
  }

  /**
   * Uses dagger.internal providers as given, without wrapping them.
   */
  public static WalletTransactionsVM_Factory create(
      Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<PostTransactionsUseCase> postTransactionsUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    return new WalletTransactionsVM_Factory(pdfCacheWriterProvider, postTransactionsUseCaseProvider, getInvoiceDocumentUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, taking arguments in the same
   * order that get supplies them.
   */
  public static WalletTransactionsVM newInstance(PdfCacheWriter pdfCacheWriter,
      PostTransactionsUseCase postTransactionsUseCase,
      GetInvoiceDocumentUseCase getInvoiceDocumentUseCase) {
    return new WalletTransactionsVM(pdfCacheWriter, postTransactionsUseCase, getInvoiceDocumentUseCase);
  }
}
