/*
 * Supplies the key-set flag for TransferSummaryVM by delegating to KeyModule.provide, which
 * returns true. create returns one shared instance kept in a nested holder class that is set up on
 * first access.
 */
package com.bridatix.transfer.summary;

import dagger.internal.Factory;

public final class TransferSummaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferSummaryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferSummaryVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransferSummaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferSummaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
