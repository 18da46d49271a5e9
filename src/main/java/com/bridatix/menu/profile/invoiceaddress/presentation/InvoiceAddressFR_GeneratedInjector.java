/*
 * Declares the hook Hilt uses to inject dependencies into an InvoiceAddressFR instance.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

public interface InvoiceAddressFR_GeneratedInjector {
  void injectInvoiceAddressFR(InvoiceAddressFR invoiceAddressFR);
}
