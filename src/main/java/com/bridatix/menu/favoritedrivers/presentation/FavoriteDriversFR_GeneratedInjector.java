/*
 * Declares the single method through which the dependency graph fills in the fields of a
 * FavoriteDriversFR instance.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public interface FavoriteDriversFR_GeneratedInjector {
  void injectFavoriteDriversFR(FavoriteDriversFR favoriteDriversFR);
}
