/*
 * Carries the class-name key string for KeyModule's entry; it must equal PublicTransportListVM's
 * fully qualified name.
 */
package com.bridatix.publictransport.presentation;

public final class PublicTransportListVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.publictransport.presentation.PublicTransportListVM";

  static PublicTransportListVM keepFieldType;
}
