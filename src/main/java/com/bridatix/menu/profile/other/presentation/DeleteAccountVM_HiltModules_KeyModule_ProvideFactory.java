/*
 * Supplies the Boolean marker that registers DeleteAccountVM in Hilt's key set, delegating to
 * KeyModule.provide. The factory holds no state, so one instance serves every caller.
 */
package com.bridatix.menu.profile.other.presentation;

import dagger.internal.Factory;

public final class DeleteAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeleteAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
