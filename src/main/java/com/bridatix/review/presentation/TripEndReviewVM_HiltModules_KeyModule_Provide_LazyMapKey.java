/*
 * Ties KeyModule's lazy class key to TripEndReviewVM through the name string and the field type.
 */
package com.bridatix.review.presentation;

public final class TripEndReviewVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.review.presentation.TripEndReviewVM";

  static TripEndReviewVM keepFieldType;
}
