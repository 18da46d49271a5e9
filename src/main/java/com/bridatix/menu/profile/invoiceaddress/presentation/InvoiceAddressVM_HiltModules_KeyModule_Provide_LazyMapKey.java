package com.bridatix.menu.profile.invoiceaddress.presentation;

/**
 * Holds the class name used as the lazy map key for InvoiceAddressVM.
 */
public final class InvoiceAddressVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvoiceAddressVM keepFieldType;

  /**
   * Must equal InvoiceAddressVM's fully qualified name, the key used by the map.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.profile.invoiceaddress.presentation.InvoiceAddressVM";
}
