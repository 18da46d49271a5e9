/*
 * Lets an injecting component fill a PdfViewerFR instance's dependencies.
 */
package com.bridatix.pdfviewer.presentation;

public interface PdfViewerFR_GeneratedInjector {
  void injectPdfViewerFR(PdfViewerFR pdfViewerFR);
}
