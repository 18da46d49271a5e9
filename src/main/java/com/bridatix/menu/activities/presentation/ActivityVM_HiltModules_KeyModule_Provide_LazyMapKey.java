/*
 * Names ActivityVM by string for the lazy class map key of KeyModule.provide.
 */
package com.bridatix.menu.activities.presentation;

public final class ActivityVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivityVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.ActivityVM";
}
