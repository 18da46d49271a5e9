/*
 * Supplies the boolean from KeyModule.provide through Dagger's Factory interface. create returns a
 * single shared instance kept in a nested holder class, which is built on first access.
 */
package com.bridatix.marti;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainActivityVM_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only when create first reads INSTANCE, and the JVM runs that
  // initialisation once.
  private static final class InstanceHolder {
    static final MainActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
