/*
 * Supplies KeyModule's constant true as a Dagger Factory through one shared, lazily created
 * instance.
 */
package com.bridatix.menu.payment.presentation.paymentmain;

import dagger.internal.Factory;

public final class PaymentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    static final PaymentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
