/*
 * Holds InAppReviewVM's fully qualified name, the string form of the binds module's lazy map key.
 */
package com.bridatix.review.presentation;

public final class InAppReviewVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static InAppReviewVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.review.presentation.InAppReviewVM";
}
