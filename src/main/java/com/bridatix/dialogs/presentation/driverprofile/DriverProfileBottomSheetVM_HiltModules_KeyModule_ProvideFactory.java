/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The get method boxes the constant true
 * that provide returns, and create hands out one shared instance that InstanceHolder creates
 * lazily.
 */
package com.bridatix.dialogs.presentation.driverprofile;

import dagger.internal.Factory;

public final class DriverProfileBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverProfileBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverProfileBottomSheetVM_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the shared instance only when create is first called, through class initialization.
   */
  private static final class InstanceHolder {
    static final DriverProfileBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverProfileBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
