/*
 * Holds the view model's fully qualified class name as the lazy key for the KeyModule key-set
 * entry.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public final class FavoriteDriverDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavoriteDriverDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.favoritedrivers.presentation.FavoriteDriverDetailVM";
}
