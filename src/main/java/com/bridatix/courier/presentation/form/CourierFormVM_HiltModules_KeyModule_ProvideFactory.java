/*
 * Exposes the KeyModule flag as a Factory<Boolean>; get() and provide() both delegate to
 * KeyModule.provide().
 */
package com.bridatix.courier.presentation.form;

import dagger.internal.Factory;

public final class CourierFormVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourierFormVM_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same holder instance, created when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourierFormVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CourierFormVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierFormVM_HiltModules_KeyModule_ProvideFactory();
  }
}
