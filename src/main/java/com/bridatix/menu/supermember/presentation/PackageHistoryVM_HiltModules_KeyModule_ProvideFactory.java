/*
 * Exposes KeyModule's provide method as a Dagger factory of Boolean. create hands back one shared
 * instance held in a nested class, and both get and the static provide return the value from
 * KeyModule.
 */
package com.bridatix.menu.supermember.presentation;

import dagger.internal.Factory;

public final class PackageHistoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackageHistoryVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackageHistoryVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PackageHistoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageHistoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
