/*
 * Holds the fully qualified name of RideDetailsVM as the lazy key for the key-set map entry.
 */
package com.bridatix.searchdriver.presentation;

public final class RideDetailsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideDetailsVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.searchdriver.presentation.RideDetailsVM";
}
