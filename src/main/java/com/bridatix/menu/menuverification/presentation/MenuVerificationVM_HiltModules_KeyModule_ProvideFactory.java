/*
 * Exposes KeyModule's constant true as a Dagger factory. get() and the static provide() both
 * delegate to KeyModule.provide. create() returns one shared instance.
 */
package com.bridatix.menu.menuverification.presentation;

import dagger.internal.Factory;

public final class MenuVerificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuVerificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuVerificationVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    static final MenuVerificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuVerificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
