/*
 * Records ShareTripStatusVM's class name as a string key for the lazily keyed map entry.
 */
package com.bridatix.trip.presentation.sharetrip;

public final class ShareTripStatusVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShareTripStatusVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.trip.presentation.sharetrip.ShareTripStatusVM";
}
