/*
 * Presents KeyModule's true marker as a Factory. create returns one shared instance, and get boxes
 * the result of provide.
 */
package com.bridatix.webview.presentation;

import dagger.internal.Factory;

public final class DynamicWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicWebViewVM_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, the first time create reads it, so the singleton is lazy and needs no locking.
   */
  private static final class InstanceHolder {
    static final DynamicWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
