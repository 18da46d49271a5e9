/*
 * Dagger factory for the key-set entry of PayDebtVM: create() returns one shared instance and
 * get() boxes the true from KeyModule.provide().
 */
package com.bridatix.menu.payment.presentation.paydebt;

import dagger.internal.Factory;

public final class PayDebtVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayDebtVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayDebtVM_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, on the first create() call, through class initialization.
   */
  private static final class InstanceHolder {
    static final PayDebtVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayDebtVM_HiltModules_KeyModule_ProvideFactory();
  }
}
