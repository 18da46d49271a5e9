/*
 * Records AppLangVM's qualified class name as the lazy map key for BindsModule.
 */
package com.bridatix.menu.applang.presentation;

public final class AppLangVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppLangVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.applang.presentation.AppLangVM";
}
