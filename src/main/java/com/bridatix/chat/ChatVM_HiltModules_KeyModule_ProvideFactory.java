/*
 * Supplies KeyModule's constant true as a boxed Boolean. create always returns one shared
 * instance, which the holder class builds on first access.
 */
package com.bridatix.chat;

import dagger.internal.Factory;

public final class ChatVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    static final ChatVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatVM_HiltModules_KeyModule_ProvideFactory();
  }
}
