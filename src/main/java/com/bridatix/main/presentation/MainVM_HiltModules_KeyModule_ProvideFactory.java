/*
 * Exposes KeyModule's boolean method as a Dagger factory. create returns one shared instance from
 * the holder class. get boxes whatever KeyModule.provide returns, which is true.
 */
package com.bridatix.main.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module's static method, so the value is defined in one place only.
  public static boolean provide() {
    return MainVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
