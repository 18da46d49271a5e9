/*
 * Holds the RideStartedVM class name as the lazy map key string for BindsModule's binding.
 */
package com.bridatix.rider.startride;

public final class RideStartedVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.rider.startride.RideStartedVM";

  static RideStartedVM keepFieldType;
}
