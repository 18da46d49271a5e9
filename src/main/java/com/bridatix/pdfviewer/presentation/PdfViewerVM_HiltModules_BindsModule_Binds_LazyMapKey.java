package com.bridatix.pdfviewer.presentation;

/**
 * Holds the view model's class name used as the lazy class key.
 */
public final class PdfViewerVM_HiltModules_BindsModule_Binds_LazyMapKey {
	 static PdfViewerVM keepFieldType;

	 /**
	  * This must equal PdfViewerVM's fully qualified name if the class moves or is renamed.
	  */
	 public static String lazyClassKeyName = "com.bridatix.pdfviewer.presentation.PdfViewerVM";
}
