/*
 * Interface with one method that injects dependencies into a PaymentOtpFR instance.
 */
package com.bridatix.paymentverification.otp.presentation;

public interface PaymentOtpFR_GeneratedInjector {
    void injectPaymentOtpFR(PaymentOtpFR paymentOtpFR);
}
