/*
 * Records CommPrefsVM's fully qualified class name as the string key for the KeyModule.provide map
 * entry.
 */
package com.bridatix.menu.commpref.presentation;

public final class CommPrefsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommPrefsVM keepFieldType = null;

  public static String lazyClassKeyName = "com.bridatix.menu.commpref.presentation.CommPrefsVM";
}
