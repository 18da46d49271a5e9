/*
 * Provides the key module's boolean marker through a single shared factory instance.
 */
package com.bridatix.map.presentation;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class MapVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, created when the holder class is first initialized and then
    // reused by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapVM_HiltModules_KeyModule_ProvideFactory();
  }
}
