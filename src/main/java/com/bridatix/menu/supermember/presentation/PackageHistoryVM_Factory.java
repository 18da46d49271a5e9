/*
 * Builds PackageHistoryVM objects for Dagger from three dependencies: a PdfCacheWriter, a
 * GetSubscriptionHistoryUseCase and a GetInvoiceDocumentUseCase. The factory stores one provider
 * for each, and every get call pulls one value from each provider and passes all three, in
 * constructor order, to newInstance. The two create overloads differ only in accepting Dagger's or
 * javax.inject's provider type; the javax.inject ones are each wrapped before storage.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase;
import com.bridatix.menu.supermember.domain.usecase.GetSubscriptionHistoryUseCase;
import com.bridatix.pdfviewer.PdfCacheWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PackageHistoryVM_Factory implements Factory<PackageHistoryVM> {
  /**
   * The fields keep the same order as the PackageHistoryVM constructor parameters, which get
   * relies on when it calls newInstance.
   */
  private final Provider<PdfCacheWriter> pdfCacheWriterProvider;

  private final Provider<GetSubscriptionHistoryUseCase> subscriptionHistoryUseCaseProvider;

  private final Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider;

  public PackageHistoryVM_Factory(Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<GetSubscriptionHistoryUseCase> subscriptionHistoryUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    this.pdfCacheWriterProvider = pdfCacheWriterProvider;
    this.subscriptionHistoryUseCaseProvider = subscriptionHistoryUseCaseProvider;
    this.getInvoiceDocumentUseCaseProvider = getInvoiceDocumentUseCaseProvider;
  }

  @Override
  public PackageHistoryVM get() {
    // All three providers are asked on each call, so each new view model gets whatever instances
    // their scopes give out.
    return newInstance(pdfCacheWriterProvider.get(), subscriptionHistoryUseCaseProvider.get(), getInvoiceDocumentUseCaseProvider.get());
  }

  public static PackageHistoryVM_Factory create(
      javax.inject.Provider<PdfCacheWriter> pdfCacheWriterProvider,
      javax.inject.Provider<GetSubscriptionHistoryUseCase> subscriptionHistoryUseCaseProvider,
      javax.inject.Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    // Each of the three javax.inject providers is wrapped separately, so a mixed set cannot be
    // passed to this overload.
    return new PackageHistoryVM_Factory(Providers.asDaggerProvider(pdfCacheWriterProvider), Providers.asDaggerProvider(subscriptionHistoryUseCaseProvider), Providers.asDaggerProvider(getInvoiceDocumentUseCaseProvider));
  }

  public static PackageHistoryVM_Factory create(Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<GetSubscriptionHistoryUseCase> subscriptionHistoryUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider) {
    return new PackageHistoryVM_Factory(pdfCacheWriterProvider, subscriptionHistoryUseCaseProvider, getInvoiceDocumentUseCaseProvider);
  }

  public static PackageHistoryVM newInstance(PdfCacheWriter pdfCacheWriter,
      GetSubscriptionHistoryUseCase subscriptionHistoryUseCase,
      GetInvoiceDocumentUseCase getInvoiceDocumentUseCase) {
    // The argument order must match the PackageHistoryVM constructor, and swapping the two use
    // cases would not compile because their types differ.
    return new PackageHistoryVM(pdfCacheWriter, subscriptionHistoryUseCase, getInvoiceDocumentUseCase);
  }
}
