/*
 * Holds CameraVM's qualified name as BindsModule's lazy class key string.
 */
package com.bridatix.camera;

public final class CameraVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.camera.CameraVM";

  static CameraVM keepFieldType;
}
