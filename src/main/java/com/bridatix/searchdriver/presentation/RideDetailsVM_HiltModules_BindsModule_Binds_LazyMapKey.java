/*
 * Holds the fully qualified name of RideDetailsVM as the lazy key for the binds-module map entry.
 */
package com.bridatix.searchdriver.presentation;

public final class RideDetailsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static RideDetailsVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.searchdriver.presentation.RideDetailsVM";
}
