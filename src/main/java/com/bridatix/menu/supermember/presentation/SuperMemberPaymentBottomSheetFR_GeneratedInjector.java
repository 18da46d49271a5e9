/*
 * Injection entry point that a component implements to fill the fragment's injected members.
 */
package com.bridatix.menu.supermember.presentation;

public interface SuperMemberPaymentBottomSheetFR_GeneratedInjector {
  void injectSuperMemberPaymentBottomSheetFR(SuperMemberPaymentBottomSheetFR superMemberPaymentBottomSheetFR);
}
