/*
 * Turns the KeyModule marker into a Factory<Boolean>; get() boxes the boolean that provide()
 * returns from KeyModule.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

import dagger.internal.Factory;

public final class DynamicSwitchBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicSwitchBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one instance held by InstanceHolder, created lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicSwitchBottomSheetDialogVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DynamicSwitchBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicSwitchBottomSheetDialogVM_HiltModules_KeyModule_ProvideFactory();
  }
}
