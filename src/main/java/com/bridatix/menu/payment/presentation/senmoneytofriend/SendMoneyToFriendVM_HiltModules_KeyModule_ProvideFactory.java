/*
 * Supplies KeyModule's constant true as a Dagger Factory. create() always returns the same lazily
 * built instance, and get() boxes the result.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend;

import dagger.internal.Factory;

public final class SendMoneyToFriendVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMoneyToFriendVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMoneyToFriendVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and the JVM
   * guarantees that initialization happens once.
   */
  private static final class InstanceHolder {
    static final SendMoneyToFriendVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyToFriendVM_HiltModules_KeyModule_ProvideFactory();
  }
}
