/*
 * Declares one method that receives a MenuVerificationFR for member injection.
 */
package com.bridatix.menu.menuverification.presentation;

public interface MenuVerificationFR_GeneratedInjector {
  void injectMenuVerificationFR(MenuVerificationFR menuVerificationFR);
}
