/*
 * Provides KeyModule's boolean through Dagger's Factory interface, with each call forwarded to the
 * module's static provide method.
 */
package com.bridatix.transfer.confirm.presentation;

import dagger.internal.Factory;

public final class TransferConfirmVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferConfirmVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferConfirmVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM defers initialization of this holder until create first reads INSTANCE, and the same
   * factory is returned after that.
   */
  private static final class InstanceHolder {
    static final TransferConfirmVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferConfirmVM_HiltModules_KeyModule_ProvideFactory();
  }
}
