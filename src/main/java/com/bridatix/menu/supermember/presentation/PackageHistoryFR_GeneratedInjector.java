/*
 * Declares the method through which Hilt injects dependencies into a PackageHistoryFR.
 */
package com.bridatix.menu.supermember.presentation;

public interface PackageHistoryFR_GeneratedInjector {
  void injectPackageHistoryFR(PackageHistoryFR packageHistoryFR);
}
