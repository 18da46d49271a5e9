/*
 * Exposes KeyModule.provide() as a stateless Factory<Boolean>, and create() hands back one shared
 * instance instead of allocating a new one.
 */
package com.bridatix.transfer.notes;

import dagger.internal.Factory;

public final class TransferNotesVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferNotesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferNotesVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first create() call, so JVM class initialization
   * builds the single instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final TransferNotesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferNotesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
