package com.bridatix.rider;

/**
 * Must carry the same key string as the binds-side key class.
 */
public final class RiderMainVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static RiderMainVM keepFieldType;

  // Class name used as the lazy map key for the view model key binding.
  public static String lazyClassKeyName = "com.bridatix.rider.RiderMainVM";
}
