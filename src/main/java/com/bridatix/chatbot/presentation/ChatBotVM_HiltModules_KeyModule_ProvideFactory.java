/*
 * Returns KeyModule's constant true, boxed, through one shared factory. create always hands back
 * the same instance, which the holder class creates the first time it is accessed.
 */
package com.bridatix.chatbot.presentation;

import dagger.internal.Factory;

public final class ChatBotVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBotVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatBotVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom leaves thread-safe, one-time creation to the JVM's class initialization.
   */
  private static final class InstanceHolder {
    static final ChatBotVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotVM_HiltModules_KeyModule_ProvideFactory();
  }
}
