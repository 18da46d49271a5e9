/*
 * Holds TripConfirmVM's qualified name as the KeyModule's lazy class key string.
 */
package com.bridatix.booking.presentation;

public final class TripConfirmVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.booking.presentation.TripConfirmVM";

  static TripConfirmVM keepFieldType;
}
