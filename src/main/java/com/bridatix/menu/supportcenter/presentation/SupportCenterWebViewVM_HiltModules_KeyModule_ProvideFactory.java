/*
 * Dagger factory for the SupportCenterWebViewVM key-set entry; get boxes the result of provide,
 * which defers to KeyModule.provide.
 */
package com.bridatix.menu.supportcenter.presentation;

import dagger.internal.Factory;

public final class SupportCenterWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportCenterWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportCenterWebViewVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose loading on the first create call builds the single instance.
   */
  private static final class InstanceHolder {
    static final SupportCenterWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportCenterWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
