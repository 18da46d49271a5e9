/*
 * DynamicWebViewVM's qualified name as the lazy map key; the unused typed field keeps the class
 * referenced.
 */
package com.bridatix.webview.presentation;

public final class DynamicWebViewVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.webview.presentation.DynamicWebViewVM";

  @SuppressWarnings("unused")
  static DynamicWebViewVM keepFieldType;
}
