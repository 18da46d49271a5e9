/*
 * Exposes TransitionVM's KeyModule boolean to Dagger as a Factory: get boxes provide(), which
 * forwards to KeyModule.provide, so the result is always true.
 */
package com.bridatix.login.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransitionVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransitionVM_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransitionVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransitionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransitionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
