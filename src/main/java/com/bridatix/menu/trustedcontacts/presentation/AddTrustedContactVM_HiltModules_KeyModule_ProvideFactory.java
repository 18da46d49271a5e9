/*
 * Exposes KeyModule's constant true value as a Dagger factory of Boolean. Both get and provide
 * delegate to KeyModule.provide.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import dagger.internal.Factory;

public final class AddTrustedContactVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTrustedContactVM_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTrustedContactVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddTrustedContactVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTrustedContactVM_HiltModules_KeyModule_ProvideFactory();
  }
}
