/*
 * Lets a Dagger component inject members into a DynamicWebViewFR instance.
 */
package com.bridatix.webview.presentation;

public interface DynamicWebViewFR_GeneratedInjector {
  void injectDynamicWebViewFR(DynamicWebViewFR dynamicWebViewFR);
}
