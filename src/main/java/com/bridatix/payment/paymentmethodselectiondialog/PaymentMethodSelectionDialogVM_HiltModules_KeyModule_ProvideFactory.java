/*
 * Factory for KeyModule's key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true, and get() boxes that value into a Boolean.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

import dagger.internal.Factory;

public final class PaymentMethodSelectionDialogVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodSelectionDialogVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The nested holder class creates it on first access, and class
    // initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodSelectionDialogVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentMethodSelectionDialogVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodSelectionDialogVM_HiltModules_KeyModule_ProvideFactory();
  }
}
