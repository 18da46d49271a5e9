/*
 * Declares the method through which Hilt injects dependencies into a SuperMemberPackageDetailFR.
 */
package com.bridatix.menu.supermember.presentation;

public interface SuperMemberPackageDetailFR_GeneratedInjector {
  void injectSuperMemberPackageDetailFR(SuperMemberPackageDetailFR superMemberPackageDetailFR);
}
