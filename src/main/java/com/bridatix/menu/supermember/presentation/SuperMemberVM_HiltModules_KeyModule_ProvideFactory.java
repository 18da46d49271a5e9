/*
 * Dagger factory for KeyModule's key-set entry: get and provide both forward to KeyModule.provide,
 * so each returns true.
 */
package com.bridatix.menu.supermember.presentation;

import dagger.internal.Factory;

public final class SuperMemberVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuperMemberVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuperMemberVM_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is built when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final SuperMemberVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperMemberVM_HiltModules_KeyModule_ProvideFactory();
  }
}
