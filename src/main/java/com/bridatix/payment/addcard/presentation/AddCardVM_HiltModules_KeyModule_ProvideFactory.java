/*
 * Provides the constant true for AddCardVM's key-set entry by delegating to KeyModule.provide.
 * create() always returns one shared instance, which InstanceHolder builds on first use.
 */
package com.bridatix.payment.addcard.presentation;

import dagger.internal.Factory;

public final class AddCardVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCardVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCardVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddCardVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardVM_HiltModules_KeyModule_ProvideFactory();
  }
}
