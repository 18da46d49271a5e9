/*
 * Supplies KeyModule's constant value through Dagger's Factory of Boolean. get() boxes the result
 * of provide(), and create() returns one shared instance instead of allocating a new one.
 */
package com.bridatix.selectaddress.presentation;

import dagger.internal.Factory;

public final class SelectFromMapVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectFromMapVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectFromMapVM_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE exactly once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SelectFromMapVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFromMapVM_HiltModules_KeyModule_ProvideFactory();
  }
}
