/*
 * Supplies KeyModule's boolean, which is always true, through a stateless Factory. Both get and
 * the static provide method forward to KeyModule.provide, and get boxes the result.
 */
package com.bridatix.menu.home.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class creates it only on first access, through JVM
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MenuVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuVM_HiltModules_KeyModule_ProvideFactory();
  }
}
