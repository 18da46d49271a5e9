/*
 * Declares the entry point through which AddTrustedContactFR receives its injected members.
 */
package com.bridatix.menu.trustedcontacts.presentation;

public interface AddTrustedContactFR_GeneratedInjector {
  void injectAddTrustedContactFR(AddTrustedContactFR addTrustedContactFR);
}
