/*
 * Dagger factory for the key-set entry of PayDebtDetailVM: create() returns one shared instance,
 * and get() boxes the true from KeyModule.provide().
 */
package com.bridatix.menu.payment.presentation.paydebt;

import dagger.internal.Factory;

public final class PayDebtDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayDebtDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayDebtDetailVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built once, on the first create() call, by class initialization.
   */
  private static final class InstanceHolder {
    static final PayDebtDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayDebtDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
