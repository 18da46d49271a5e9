/*
 * Records AppLangVM's qualified class name as the lazy map key for KeyModule.
 */
package com.bridatix.menu.applang.presentation;

public final class AppLangVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppLangVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.applang.presentation.AppLangVM";
}
