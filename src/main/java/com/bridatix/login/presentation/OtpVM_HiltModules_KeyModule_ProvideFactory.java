/*
 * Exposes KeyModule's boolean to Dagger as a Factory: get boxes provide(), which forwards to
 * KeyModule.provide, so the result is always true.
 */
package com.bridatix.login.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpVM_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OtpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
