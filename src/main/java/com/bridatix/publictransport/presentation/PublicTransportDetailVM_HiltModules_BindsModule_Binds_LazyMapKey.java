/*
 * Holds the class-name string that keys BindsModule's map entry; it must equal
 * PublicTransportDetailVM's fully qualified name.
 */
package com.bridatix.publictransport.presentation;

public final class PublicTransportDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.publictransport.presentation.PublicTransportDetailVM";

  static PublicTransportDetailVM keepFieldType;
}
