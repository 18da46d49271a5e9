/*
 * Lets an injecting component fill a PaymentThreeDFR instance's dependencies.
 */
package com.bridatix.paymentverification.threedsecure.presentation;

public interface PaymentThreeDFR_GeneratedInjector {
  void injectPaymentThreeDFR(PaymentThreeDFR paymentThreeDFR);
}
