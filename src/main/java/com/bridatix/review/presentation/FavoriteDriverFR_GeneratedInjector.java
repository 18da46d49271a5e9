/*
 * Declares the single method through which dependencies are injected into a FavoriteDriverFR
 * instance.
 */
package com.bridatix.review.presentation;

public interface FavoriteDriverFR_GeneratedInjector {
  void injectFavoriteDriverFR(FavoriteDriverFR favoriteDriverFR);
}
