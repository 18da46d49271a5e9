/*
 * Supplies KeyModule's true flag as a Boolean through one shared factory instance.
 */
package com.bridatix.menu.applang.presentation;

import dagger.internal.Factory;

public final class AppLangVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppLangVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppLangVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final AppLangVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLangVM_HiltModules_KeyModule_ProvideFactory();
  }
}
