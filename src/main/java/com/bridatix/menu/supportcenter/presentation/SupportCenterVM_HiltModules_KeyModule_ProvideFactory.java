/*
 * Factory behind KeyModule's key-set entry for SupportCenterVM; get and the static provide both
 * defer to KeyModule.provide, which returns true.
 */
package com.bridatix.menu.supportcenter.presentation;

import dagger.internal.Factory;

public final class SupportCenterVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportCenterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportCenterVM_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this class on the first create call builds the one shared instance.
   */
  private static final class InstanceHolder {
    static final SupportCenterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportCenterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
