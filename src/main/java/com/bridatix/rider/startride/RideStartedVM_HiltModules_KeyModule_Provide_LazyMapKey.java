/*
 * Carries the RideStartedVM class name as the lazy key string for KeyModule's entry.
 */
package com.bridatix.rider.startride;

public final class RideStartedVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.rider.startride.RideStartedVM";

  static RideStartedVM keepFieldType;
}
