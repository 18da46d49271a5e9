/*
 * Holds the same class-name key as the binds counterpart, here for KeyModule's entry.
 */
package com.bridatix.vehicle_photo;

public final class VehiclePhotoVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static VehiclePhotoVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.vehicle_photo.VehiclePhotoVM";
}
