/*
 * Hilt entry point that injects fields into a SupportCenterFR instance.
 */
package com.bridatix.menu.supportcenter.presentation;

public interface SupportCenterFR_GeneratedInjector {
  void injectSupportCenterFR(SupportCenterFR supportCenterFR);
}
