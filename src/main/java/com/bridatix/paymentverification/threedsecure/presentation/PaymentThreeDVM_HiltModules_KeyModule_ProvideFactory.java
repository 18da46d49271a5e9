/*
 * Supplies KeyModule's marker value to Dagger by delegating to KeyModule.provide.
 */
package com.bridatix.paymentverification.threedsecure.presentation;

import dagger.internal.Factory;

public final class PaymentThreeDVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentThreeDVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentThreeDVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the single shared factory is built only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    static final PaymentThreeDVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentThreeDVM_HiltModules_KeyModule_ProvideFactory();
  }
}
