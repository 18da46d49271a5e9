/*
 * Declares the one method that fills the injected members of an AddressPointPickerFR instance.
 */
package com.bridatix.addresspointpicker.presentation;

public interface AddressPointPickerFR_GeneratedInjector {
  void injectAddressPointPickerFR(AddressPointPickerFR addressPointPickerFR);
}
