/*
 * Wraps KeyModule.provide as a Factory<Boolean> whose get returns true, and create hands back one
 * shared instance.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

import dagger.internal.Factory;

public final class TopUpBalanceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpBalanceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpBalanceVM_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating INSTANCE until create first touches it. JVM class
   * initialization makes sure that creation happens only once, even across threads.
   */
  private static final class InstanceHolder {
    static final TopUpBalanceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpBalanceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
