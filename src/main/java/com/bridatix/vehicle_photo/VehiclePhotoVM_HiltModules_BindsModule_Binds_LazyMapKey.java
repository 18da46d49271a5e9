/*
 * Records VehiclePhotoVM's class name as the string key for the lazily keyed entry.
 */
package com.bridatix.vehicle_photo;

public final class VehiclePhotoVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static VehiclePhotoVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.vehicle_photo.VehiclePhotoVM";
}
