/*
 * Interface with one method that injects dependencies into a given PaymentMethodSelectionDialogFR
 * instance.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

public interface PaymentMethodSelectionDialogFR_GeneratedInjector {
    void injectPaymentMethodSelectionDialogFR(PaymentMethodSelectionDialogFR paymentMethodSelectionDialogFR);
}
