/*
 * Declares the single method through which the dependency graph fills in the fields of a
 * FavoriteDriverDetailFR instance.
 */
package com.bridatix.menu.favoritedrivers.presentation;

public interface FavoriteDriverDetailFR_GeneratedInjector {
  void injectFavoriteDriverDetailFR(FavoriteDriverDetailFR favoriteDriverDetailFR);
}
