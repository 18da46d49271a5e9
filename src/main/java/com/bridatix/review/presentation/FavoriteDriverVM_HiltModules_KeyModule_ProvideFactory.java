/*
 * Exposes KeyModule.provide() as a Factory of Boolean through a single shared instance. get()
 * forwards to the static provide(), whose result is always true.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;

public final class FavoriteDriverVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed here to match Factory<Boolean>.
    return provide();
  }

  public static FavoriteDriverVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteDriverVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FavoriteDriverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteDriverVM_HiltModules_KeyModule_ProvideFactory();
  }
}
