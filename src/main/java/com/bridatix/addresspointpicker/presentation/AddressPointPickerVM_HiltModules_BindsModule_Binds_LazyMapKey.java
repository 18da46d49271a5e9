/*
 * Names AddressPointPickerVM by string as the lazy map key for BindsModule's entry.
 */
package com.bridatix.addresspointpicker.presentation;

public final class AddressPointPickerVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddressPointPickerVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.addresspointpicker.presentation.AddressPointPickerVM";
}
