/*
 * Supplies KeyModule's constant true to Dagger through a single shared factory instance that is
 * created lazily.
 */
package com.bridatix.menu.favoritedrivers.presentation;

import dagger.internal.Factory;

public final class FavoriteDriversVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteDriversVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create() call, so the same instance is returned
    // every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteDriversVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FavoriteDriversVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteDriversVM_HiltModules_KeyModule_ProvideFactory();
  }
}
