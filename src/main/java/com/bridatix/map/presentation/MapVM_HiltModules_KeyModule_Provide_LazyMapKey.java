/*
 * Supplies MapVM's fully qualified class-name string as the key-set entry's lazy key.
 */
package com.bridatix.map.presentation;

@SuppressWarnings("ClassNaming")
public final class MapVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.map.presentation.MapVM";
}
