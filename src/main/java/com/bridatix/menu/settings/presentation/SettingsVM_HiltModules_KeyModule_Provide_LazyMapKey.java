package com.bridatix.menu.settings.presentation;

/**
 * Holds the class name used as the lazy map key for SettingsVM.
 */
public final class SettingsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to SettingsVM's fully qualified class name string.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.settings.presentation.SettingsVM";

  static SettingsVM keepFieldType;
}
