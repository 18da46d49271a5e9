/*
 * Supplies the key-set flag for TransferPickUpTimeVM by delegating to KeyModule.provide, which
 * returns true. create returns one shared instance, held in a nested holder class that is set up
 * on first access.
 */
package com.bridatix.transfer.pick_up_time;

import dagger.internal.Factory;

public final class TransferPickUpTimeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferPickUpTimeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferPickUpTimeVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransferPickUpTimeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferPickUpTimeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
