/*
 * Holds the same ChatVM class name string for KeyModule's lazy class key, so it matches
 * BindsModule's key.
 */
package com.bridatix.chat;

public final class ChatVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.chat.ChatVM";

  static ChatVM keepFieldType;
}
