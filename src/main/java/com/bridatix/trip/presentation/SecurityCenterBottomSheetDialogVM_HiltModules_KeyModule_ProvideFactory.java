/*
 * Dagger factory for the KeyModule key-set entry: get boxes the result of KeyModule.provide, which
 * is always true.
 */
package com.bridatix.trip.presentation;

import dagger.internal.Factory;

public final class SecurityCenterBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class creates it on first use, and because the factory
   * keeps no state every caller can share it.
   */
  public static SecurityCenterBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static shortcut that callers can use to get the value without a factory object.
   */
  public static boolean provide() {
    return SecurityCenterBottomSheetDialogVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SecurityCenterBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityCenterBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory();
  }
}
