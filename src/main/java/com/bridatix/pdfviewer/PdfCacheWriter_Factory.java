/*
 * Builds PdfCacheWriter instances for Dagger from an Android Context. The provider is stored at
 * construction and resolved on each get().
 */
package com.bridatix.pdfviewer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PdfCacheWriter_Factory implements Factory<PdfCacheWriter> {
  private final Provider<Context> contextProvider;

  public PdfCacheWriter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfCacheWriter get() {
    // Each call creates a new PdfCacheWriter with whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static PdfCacheWriter_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's internal provider type.
    return new PdfCacheWriter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PdfCacheWriter_Factory create(Provider<Context> contextProvider) {
    return new PdfCacheWriter_Factory(contextProvider);
  }

  public static PdfCacheWriter newInstance(Context context) {
    return new PdfCacheWriter(context);
  }
}
