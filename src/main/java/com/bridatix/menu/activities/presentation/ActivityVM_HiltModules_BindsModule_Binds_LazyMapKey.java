/*
 * Names ActivityVM by string for the lazy class map key of BindsModule.binds.
 */
package com.bridatix.menu.activities.presentation;

public final class ActivityVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivityVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.activities.presentation.ActivityVM";
}
