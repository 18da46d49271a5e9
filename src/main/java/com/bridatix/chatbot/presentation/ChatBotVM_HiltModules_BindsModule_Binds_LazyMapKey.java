/*
 * Holds ChatBotVM's fully qualified class name as the string form of BindsModule's lazy class key.
 */
package com.bridatix.chatbot.presentation;

public final class ChatBotVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.chatbot.presentation.ChatBotVM";

  static ChatBotVM keepFieldType;
}
