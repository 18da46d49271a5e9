/*
 * Declares the hook Hilt uses to inject dependencies into an AddressFilterFR instance.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

public interface AddressFilterFR_GeneratedInjector {
  void injectAddressFilterFR(AddressFilterFR addressFilterFR);
}
