/*
 * Supplies the Boolean for CommPrefsVM's key-set map entry by calling
 * CommPrefsVM_HiltModules.KeyModule.provide(). create() always returns one shared instance.
 */
package com.bridatix.menu.commpref.presentation;

import dagger.internal.Factory;

public final class CommPrefsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommPrefsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommPrefsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, so the JVM creates it lazily and once.
     */
    static final CommPrefsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommPrefsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
