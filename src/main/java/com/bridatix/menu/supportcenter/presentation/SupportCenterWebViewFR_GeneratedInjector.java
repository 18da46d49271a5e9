/*
 * Hilt entry point that injects fields into a SupportCenterWebViewFR instance.
 */
package com.bridatix.menu.supportcenter.presentation;

public interface SupportCenterWebViewFR_GeneratedInjector {
  void injectSupportCenterWebViewFR(SupportCenterWebViewFR supportCenterWebViewFR);
}
