/*
 * Declares the single method through which a PaymentFR instance receives its injected members.
 */
package com.bridatix.menu.payment.presentation.paymentmain;

public interface PaymentFR_GeneratedInjector {
    void injectPaymentFR(PaymentFR paymentFR);
}
