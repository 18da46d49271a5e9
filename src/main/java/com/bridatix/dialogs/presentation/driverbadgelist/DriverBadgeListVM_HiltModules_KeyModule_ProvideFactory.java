/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The get method boxes the constant true
 * that provide returns, and create hands out one shared instance that InstanceHolder creates
 * lazily.
 */
package com.bridatix.dialogs.presentation.driverbadgelist;

import dagger.internal.Factory;

public final class DriverBadgeListVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverBadgeListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverBadgeListVM_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the shared instance only when create is first called.
   */
  private static final class InstanceHolder {
    static final DriverBadgeListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverBadgeListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
