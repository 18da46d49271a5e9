/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory is shared as a single
 * instance because it holds no state.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

import dagger.internal.Factory;

public final class InvoiceAddressVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static InvoiceAddressVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceAddressVM_HiltModules.KeyModule.provide();
  }

  /**
   * In this lazy holder, the JVM creates INSTANCE once, on the first use of create().
   */
  private static final class InstanceHolder {
    static final InvoiceAddressVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceAddressVM_HiltModules_KeyModule_ProvideFactory();
  }
}
