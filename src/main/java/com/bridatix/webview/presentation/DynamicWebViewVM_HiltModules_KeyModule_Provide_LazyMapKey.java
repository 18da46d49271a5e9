/*
 * Lazy key name for the KeySet entry; the never-read field keeps DynamicWebViewVM referenced.
 */
package com.bridatix.webview.presentation;

public final class DynamicWebViewVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.webview.presentation.DynamicWebViewVM";

  @SuppressWarnings("unused")
  static DynamicWebViewVM keepFieldType;
}
