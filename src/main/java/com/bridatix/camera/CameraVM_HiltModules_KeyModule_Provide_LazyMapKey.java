/*
 * Holds CameraVM's qualified name as KeyModule's lazy class key string.
 */
package com.bridatix.camera;

public final class CameraVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.camera.CameraVM";

  static CameraVM keepFieldType;
}
