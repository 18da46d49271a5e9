package com.bridatix.menu.profile.invoiceaddress.presentation;

/**
 * Holds the class name used as the lazy map key for InvoiceAddressVM.
 */
public final class InvoiceAddressVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static InvoiceAddressVM keepFieldType;

  /**
   * Must equal InvoiceAddressVM's fully qualified name, since the map is keyed by it.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.profile.invoiceaddress.presentation.InvoiceAddressVM";
}
