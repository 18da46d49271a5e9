package com.bridatix.menu.notification.presentation;

/**
 * Stores the lazy class key for: NotificationVM_HiltModules.KeyModule.
 */
public final class NotificationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal NotificationVM's fully qualified name; update it when the class moves.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.notification.presentation.NotificationVM";

  static NotificationVM keepFieldType;
}
