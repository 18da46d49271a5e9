/*
 * Declares the hook that injects dependencies into a PaymentMethodFR instance.
 */
package com.bridatix.payment.paymentmethod.presentation;

public interface PaymentMethodFR_GeneratedInjector {
  void injectPaymentMethodFR(PaymentMethodFR paymentMethodFR);
}
