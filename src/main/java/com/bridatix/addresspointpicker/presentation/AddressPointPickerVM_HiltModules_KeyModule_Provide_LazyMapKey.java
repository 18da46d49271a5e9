/*
 * Names AddressPointPickerVM by string as the lazy map key for KeyModule's key-set entry.
 */
package com.bridatix.addresspointpicker.presentation;

public final class AddressPointPickerVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressPointPickerVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.addresspointpicker.presentation.AddressPointPickerVM";
}
