/*
 * Supplies KeyModule's constant true to Dagger through one shared factory instance that is created
 * lazily.
 */
package com.bridatix.menu.favoritedrivers.presentation;

import dagger.internal.Factory;

public final class FavoriteDriverDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteDriverDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on the first call to create(), and the JVM's class
    // initialisation makes that single instance safe to publish across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteDriverDetailVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FavoriteDriverDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteDriverDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
