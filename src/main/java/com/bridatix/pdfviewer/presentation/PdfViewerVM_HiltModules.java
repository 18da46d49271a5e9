/*
 * Registers PdfViewerVM with Hilt through two modules. KeyModule lists its class in the
 * HiltViewModelMap.KeySet map, and BindsModule binds it into the HiltViewModelMap under the same
 * lazily resolved class key.
 */
package com.bridatix.pdfviewer.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PdfViewerVM_HiltModules {
  private PdfViewerVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfViewerVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the true value just marks presence.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfViewerVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewerVM pdfViewerVM);
  }
}
