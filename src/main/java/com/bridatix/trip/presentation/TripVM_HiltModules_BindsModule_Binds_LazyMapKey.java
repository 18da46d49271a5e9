package com.bridatix.trip.presentation;

/**
 * Holds the class name used as the lazy map key for {@link TripVM}.
 */
public final class TripVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static TripVM keepFieldType;

  /**
   * Must equal TripVM's fully qualified name; update it if TripVM moves.
   */
  public static String lazyClassKeyName = "com.bridatix.trip.presentation.TripVM";
}
