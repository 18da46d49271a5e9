/*
 * Declares how an AppLangFR receives its injected members.
 */
package com.bridatix.menu.applang.presentation;

public interface AppLangFR_GeneratedInjector {
  void injectAppLangFR(AppLangFR appLangFR);
}
