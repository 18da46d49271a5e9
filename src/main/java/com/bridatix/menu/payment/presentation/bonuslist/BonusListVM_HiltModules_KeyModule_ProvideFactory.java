/*
 * Exposes KeyModule.provide() through Dagger's Factory interface, and get() boxes its boolean
 * result to a Boolean on each call.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

import dagger.internal.Factory;

public final class BonusListVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusListVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only on first access to INSTANCE, so create() builds the
   * single shared factory lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final BonusListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
