/*
 * Holds FavoriteDriverVM's fully qualified name, the string form of the binds module's lazy map
 * key.
 */
package com.bridatix.review.presentation;

public final class FavoriteDriverVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoriteDriverVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.review.presentation.FavoriteDriverVM";
}
