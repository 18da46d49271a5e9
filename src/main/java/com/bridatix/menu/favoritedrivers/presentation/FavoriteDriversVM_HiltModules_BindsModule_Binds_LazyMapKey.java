/*
 * Holds the view model's fully qualified class name as the lazy key for the BindsModule entry.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public final class FavoriteDriversVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoriteDriversVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.favoritedrivers.presentation.FavoriteDriversVM";
}
