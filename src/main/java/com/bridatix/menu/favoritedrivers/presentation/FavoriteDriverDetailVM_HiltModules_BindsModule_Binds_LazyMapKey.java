/*
 * Holds the view model's fully qualified class name as the lazy key for the BindsModule map entry.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public final class FavoriteDriverDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoriteDriverDetailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.favoritedrivers.presentation.FavoriteDriverDetailVM";
}
