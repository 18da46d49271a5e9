/*
 * Supplies MapVM's fully qualified class-name string as the binds entry's lazy key.
 */
package com.bridatix.map.presentation;

@SuppressWarnings("ClassNaming")
public final class MapVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.map.presentation.MapVM";
}
