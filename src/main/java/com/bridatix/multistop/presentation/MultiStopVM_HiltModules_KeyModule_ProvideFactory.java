/*
 * Supplies the KeyModule map value through one shared factory object. The holder class creates it
 * lazily on the first create() call.
 */
package com.bridatix.multistop.presentation;

import dagger.internal.Factory;

public final class MultiStopVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module method, so the boxed result always equals KeyModule.provide().
    return provide();
  }

  public static MultiStopVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiStopVM_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization runs once and is thread-safe, so INSTANCE is built once without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MultiStopVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiStopVM_HiltModules_KeyModule_ProvideFactory();
  }
}
