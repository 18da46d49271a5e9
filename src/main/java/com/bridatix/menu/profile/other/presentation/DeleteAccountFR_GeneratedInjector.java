/*
 * Declares the one method that injects the fields of a DeleteAccountFR instance.
 */
package com.bridatix.menu.profile.other.presentation;

public interface DeleteAccountFR_GeneratedInjector {
  void injectDeleteAccountFR(DeleteAccountFR deleteAccountFR);
}
