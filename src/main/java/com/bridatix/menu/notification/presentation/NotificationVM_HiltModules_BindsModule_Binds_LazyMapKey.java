package com.bridatix.menu.notification.presentation;

/**
 * Stores the lazy class key for: NotificationVM_HiltModules.BindsModule
 */
public final class NotificationVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal NotificationVM's fully qualified name; update it when the class moves.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.notification.presentation.NotificationVM";

  static NotificationVM keepFieldType;
}
