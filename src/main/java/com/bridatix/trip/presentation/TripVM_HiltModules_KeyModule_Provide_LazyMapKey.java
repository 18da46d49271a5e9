package com.bridatix.trip.presentation;

/**
 * Holds the class name used as the lazy map key for {@link TripVM}.
 */
public final class TripVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static TripVM keepFieldType;

  /**
   * Must match TripVM's fully qualified name and the binds module's key.
   */
  public static String lazyClassKeyName = "com.bridatix.trip.presentation.TripVM";
}
