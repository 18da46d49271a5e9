/*
 * Declares the hook that injects dependencies into an AddCardFR instance.
 */
package com.bridatix.payment.addcard.presentation;

public interface AddCardFR_GeneratedInjector {
  void injectAddCardFR(AddCardFR addCardFR);
}
