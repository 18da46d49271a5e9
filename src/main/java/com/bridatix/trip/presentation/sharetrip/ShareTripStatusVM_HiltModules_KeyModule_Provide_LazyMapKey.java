/*
 * Holds the same class-name key as the binds counterpart, here for the KeyModule map entry.
 */
package com.bridatix.trip.presentation.sharetrip;

public final class ShareTripStatusVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShareTripStatusVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.trip.presentation.sharetrip.ShareTripStatusVM";
}
