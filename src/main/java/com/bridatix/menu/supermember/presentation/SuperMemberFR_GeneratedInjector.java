/*
 * Declares the method through which Hilt injects dependencies into a SuperMemberFR.
 */
package com.bridatix.menu.supermember.presentation;

public interface SuperMemberFR_GeneratedInjector {
  void injectSuperMemberFR(SuperMemberFR superMemberFR);
}
