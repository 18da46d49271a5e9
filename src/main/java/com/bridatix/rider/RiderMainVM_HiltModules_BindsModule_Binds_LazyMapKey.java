package com.bridatix.rider;

/**
 * The key string must equal RiderMainVM's fully qualified name. Update it if the class is renamed.
 */
public final class RiderMainVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static RiderMainVM keepFieldType;

  // Class name used as the lazy map key for the view model binding.
  public static String lazyClassKeyName = "com.bridatix.rider.RiderMainVM";
}
