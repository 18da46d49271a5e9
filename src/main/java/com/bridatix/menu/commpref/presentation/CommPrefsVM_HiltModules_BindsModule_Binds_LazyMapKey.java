/*
 * Records CommPrefsVM's fully qualified class name as the string key for the BindsModule.binds map
 * entry.
 */
package com.bridatix.menu.commpref.presentation;

public final class CommPrefsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommPrefsVM keepFieldType = null;

  public static String lazyClassKeyName = "com.bridatix.menu.commpref.presentation.CommPrefsVM";
}
