/*
 * Supplies the Boolean key-set entry by delegating to KeyModule.provide().
 */
package com.bridatix.invitefragment.presentation;

import dagger.internal.Factory;

public final class InviteFriendsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteFriendsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteFriendsVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and every caller
   * shares that stateless factory.
   */
  private static final class InstanceHolder {
    static final InviteFriendsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFriendsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
