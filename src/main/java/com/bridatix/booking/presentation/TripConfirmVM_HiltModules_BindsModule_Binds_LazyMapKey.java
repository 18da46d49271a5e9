/*
 * Holds TripConfirmVM's qualified name as the BindsModule's lazy class key string.
 */
package com.bridatix.booking.presentation;

public final class TripConfirmVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.booking.presentation.TripConfirmVM";

  static TripConfirmVM keepFieldType;
}
