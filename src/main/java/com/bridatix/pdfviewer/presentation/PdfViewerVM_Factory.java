/*
 * Builds PdfViewerVM view models for Dagger, each one wrapping a PdfCacheWriter pulled from the
 * stored provider.
 */
package com.bridatix.pdfviewer.presentation;

import com.bridatix.pdfviewer.PdfCacheWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PdfViewerVM_Factory implements Factory<PdfViewerVM> {
  private final Provider<PdfCacheWriter> pdfCacheWriterProvider;

  public PdfViewerVM_Factory(Provider<PdfCacheWriter> pdfCacheWriterProvider) {
    this.pdfCacheWriterProvider = pdfCacheWriterProvider;
  }

  @Override
  public PdfViewerVM get() {
    // A new PdfViewerVM is created per call; whether the PdfCacheWriter is shared depends on the
    // provider's own scoping.
    return newInstance(pdfCacheWriterProvider.get());
  }

  public static PdfViewerVM_Factory create(
      javax.inject.Provider<PdfCacheWriter> pdfCacheWriterProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
    // Dagger provider as given.
    return new PdfViewerVM_Factory(Providers.asDaggerProvider(pdfCacheWriterProvider));
  }

  public static PdfViewerVM_Factory create(Provider<PdfCacheWriter> pdfCacheWriterProvider) {
    return new PdfViewerVM_Factory(pdfCacheWriterProvider);
  }

  public static PdfViewerVM newInstance(PdfCacheWriter pdfCacheWriter) {
    return new PdfViewerVM(pdfCacheWriter);
  }
}
