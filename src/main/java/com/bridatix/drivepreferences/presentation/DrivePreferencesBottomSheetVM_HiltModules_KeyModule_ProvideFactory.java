/*
 * Lets Dagger obtain KeyModule's boolean entry: get and provide both forward to KeyModule.provide,
 * and create returns one shared instance.
 */
package com.bridatix.drivepreferences.presentation;

import dagger.internal.Factory;

public final class DrivePreferencesBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivePreferencesBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivePreferencesBottomSheetVM_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers creating the shared instance until create first runs, relying on the JVM's
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    static final DrivePreferencesBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivePreferencesBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
