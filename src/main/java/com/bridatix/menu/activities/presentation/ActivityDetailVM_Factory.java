/*
 * Supplies ActivityDetailVM instances to Dagger from eight dependencies. They are a
 * PdfCacheWriter, a GlideProvider, a SecureApiKeyProvider, use cases for ride details, trip review
 * details and invoice documents, a DataStoreManager and a PreferencesManager. get resolves every
 * provider at call time, in constructor order, and passes the results to newInstance, the one
 * place that calls the ActivityDetailVM constructor. The two create overloads build the same
 * factory, the javax.inject one adapting each argument with Providers.asDaggerProvider.
 */
package com.bridatix.menu.activities.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.activities.domain.usecase.GetRideDetailUseCase;
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase;
import com.bridatix.nativekey.SecureApiKeyProvider;
import com.bridatix.pdfviewer.PdfCacheWriter;
import com.bridatix.review.domain.usecase.GetTripReviewDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only providers, not resolved values, so nothing is resolved until get runs.
 */
public final class ActivityDetailVM_Factory implements Factory<ActivityDetailVM> {
  /**
   * One provider field per constructor dependency, each final and set once in the constructor.
   */
  private final Provider<PdfCacheWriter> pdfCacheWriterProvider;

  private final Provider<GlideProvider> glideProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  private final Provider<GetRideDetailUseCase> getRideDetailUseCaseProvider;

  private final Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider;

  private final Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Parameters are stored one to one, and both create overloads pass them in this order. Because
   * all eight types differ, a reordering mistake fails to compile rather than misassigning a
   * dependency.
   */
  public ActivityDetailVM_Factory(Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<GlideProvider> glideProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider,
      Provider<GetRideDetailUseCase> getRideDetailUseCaseProvider,
      Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.pdfCacheWriterProvider = pdfCacheWriterProvider;
    this.glideProvider = glideProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
    this.getRideDetailUseCaseProvider = getRideDetailUseCaseProvider;
    this.getTripReviewDetailUseCaseProvider = getTripReviewDetailUseCaseProvider;
    this.getInvoiceDocumentUseCaseProvider = getInvoiceDocumentUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ActivityDetailVM get() {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are never asked and no view model is built. Otherwise each call builds a new
    // ActivityDetailVM.
    return newInstance(pdfCacheWriterProvider.get(), glideProvider.get(), secureApiKeyProvider.get(), getRideDetailUseCaseProvider.get(), getTripReviewDetailUseCaseProvider.get(), getInvoiceDocumentUseCaseProvider.get(), dataStoreManagerProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Entry for javax.inject providers: each of the eight is wrapped by Providers.asDaggerProvider
   * before reaching the constructor, giving the same factory as the Dagger-typed overload below.
   */
  public static ActivityDetailVM_Factory create(
      javax.inject.Provider<PdfCacheWriter> pdfCacheWriterProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider,
      javax.inject.Provider<GetRideDetailUseCase> getRideDetailUseCaseProvider,
      javax.inject.Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      javax.inject.Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new ActivityDetailVM_Factory(Providers.asDaggerProvider(pdfCacheWriterProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(secureApiKeyProvider), Providers.asDaggerProvider(getRideDetailUseCaseProvider), Providers.asDaggerProvider(getTripReviewDetailUseCaseProvider), Providers.asDaggerProvider(getInvoiceDocumentUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  /**
   * Dagger-typed overload; the eight providers are stored as given, with no wrapping.
   */
  public static ActivityDetailVM_Factory create(Provider<PdfCacheWriter> pdfCacheWriterProvider,
      Provider<GlideProvider> glideProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider,
      Provider<GetRideDetailUseCase> getRideDetailUseCaseProvider,
      Provider<GetTripReviewDetailUseCase> getTripReviewDetailUseCaseProvider,
      Provider<GetInvoiceDocumentUseCase> getInvoiceDocumentUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ActivityDetailVM_Factory(pdfCacheWriterProvider, glideProvider, secureApiKeyProvider, getRideDetailUseCaseProvider, getTripReviewDetailUseCaseProvider, getInvoiceDocumentUseCaseProvider, dataStoreManagerProvider, preferencesManagerProvider);
  }

  /**
   * Constructs the view model directly from resolved values, passing them positionally in
   * constructor order. Callers that already have all eight objects can use it without any
   * providers.
   */
  public static ActivityDetailVM newInstance(PdfCacheWriter pdfCacheWriter,
      GlideProvider glideProvider, SecureApiKeyProvider secureApiKeyProvider,
      GetRideDetailUseCase getRideDetailUseCase,
      GetTripReviewDetailUseCase getTripReviewDetailUseCase,
      GetInvoiceDocumentUseCase getInvoiceDocumentUseCase, DataStoreManager dataStoreManager,
      PreferencesManager preferencesManager) {
    return new ActivityDetailVM(pdfCacheWriter, glideProvider, secureApiKeyProvider, getRideDetailUseCase, getTripReviewDetailUseCase, getInvoiceDocumentUseCase, dataStoreManager, preferencesManager);
  }
}
