/*
 * Supplies KeyModule's constant true to Dagger through a single shared, stateless factory.
 */
package com.bridatix.payment.paymentmethod.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodVM_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization
  // guarantees one instance even under concurrent first calls.
  private static final class InstanceHolder {
    static final PaymentMethodVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodVM_HiltModules_KeyModule_ProvideFactory();
  }
}
