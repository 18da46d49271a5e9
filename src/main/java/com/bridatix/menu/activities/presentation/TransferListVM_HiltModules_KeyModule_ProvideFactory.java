/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * from a holder class that loads on first use, and get boxes the constant true from provide.
 */
package com.bridatix.menu.activities.presentation;

import dagger.internal.Factory;

public final class TransferListVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferListVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransferListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
