/*
 * Holds ReviewBottomSheetVM's fully qualified name, the string form of the binds module's lazy map
 * key.
 */
package com.bridatix.review.presentation;

public final class ReviewBottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReviewBottomSheetVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.review.presentation.ReviewBottomSheetVM";
}
