/*
 * Supplies the key-set marker for SavedPlaceVM: get() and provide() both return KeyModule's
 * constant true.
 */
package com.bridatix.savedplace.presentation;

import dagger.internal.Factory;

public final class SavedPlaceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedPlaceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedPlaceVM_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: class initialization creates the one shared factory on the first create() call.
   */
  private static final class InstanceHolder {
    static final SavedPlaceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedPlaceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
