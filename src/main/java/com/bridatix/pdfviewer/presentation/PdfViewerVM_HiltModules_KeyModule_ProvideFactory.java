/*
 * Supplies KeyModule's marker value to Dagger by delegating to KeyModule.provide.
 */
package com.bridatix.pdfviewer.presentation;

import dagger.internal.Factory;

public final class PdfViewerVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfViewerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfViewerVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so the one factory instance is created
   * when create() first runs.
   */
  private static final class InstanceHolder {
    static final PdfViewerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
