package com.bridatix.menu.settings.presentation;

/**
 * Holds the class name used as the lazy map key for SettingsVM.
 */
public final class SettingsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SettingsVM's fully qualified name, since this string is the map key.
   */
  public static String lazyClassKeyName = "com.bridatix.menu.settings.presentation.SettingsVM";

  static SettingsVM keepFieldType;
}
