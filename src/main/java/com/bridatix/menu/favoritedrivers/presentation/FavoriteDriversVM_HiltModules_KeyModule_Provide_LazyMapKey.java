/*
 * Holds the view model's fully qualified class name as the lazy key for the key-set entry.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public final class FavoriteDriversVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavoriteDriversVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.favoritedrivers.presentation.FavoriteDriversVM";
}
