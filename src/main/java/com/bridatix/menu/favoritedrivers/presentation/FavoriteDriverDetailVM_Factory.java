/*
 * Builds FavoriteDriverDetailVM instances for Dagger. The constructor stores one provider per
 * dependency, get() pulls a value from each provider, and newInstance passes those values to the
 * view model constructor. The two create overloads differ only in the provider type they accept:
 * the javax.inject one wraps each argument with Providers.asDaggerProvider, then both reach the
 * same constructor. Nothing is cached here, so each get() builds a new view model.
 */
package com.bridatix.menu.favoritedrivers.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.review.domain.usecase.GetFavoriteDriverDetailUseCase;
import com.bridatix.review.domain.usecase.RemoveFavoriteDriverUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoriteDriverDetailVM_Factory implements Factory<FavoriteDriverDetailVM> {
  /**
   * One provider per view model dependency; they are read only inside get(), so a dependency is
   * not resolved until a view model is requested.
   */
  private final Provider<GetFavoriteDriverDetailUseCase> getFavoriteDriverDetailUseCaseProvider;

  private final Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public FavoriteDriverDetailVM_Factory(
      Provider<GetFavoriteDriverDetailUseCase> getFavoriteDriverDetailUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getFavoriteDriverDetailUseCaseProvider = getFavoriteDriverDetailUseCaseProvider;
    this.removeFavoriteDriverUseCaseProvider = removeFavoriteDriverUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public FavoriteDriverDetailVM get() {
    // Every call asks each provider again, so whether the three use cases are shared between view
    // models depends on how those providers are scoped, not on this factory.
    return newInstance(getFavoriteDriverDetailUseCaseProvider.get(), removeFavoriteDriverUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Adapts standard javax.inject providers so that the rest of the class works with Dagger's
   * Provider type alone.
   */
  public static FavoriteDriverDetailVM_Factory create(
      javax.inject.Provider<GetFavoriteDriverDetailUseCase> getFavoriteDriverDetailUseCaseProvider,
      javax.inject.Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriverDetailVM_Factory(Providers.asDaggerProvider(getFavoriteDriverDetailUseCaseProvider), Providers.asDaggerProvider(removeFavoriteDriverUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static FavoriteDriverDetailVM_Factory create(
      Provider<GetFavoriteDriverDetailUseCase> getFavoriteDriverDetailUseCaseProvider,
      Provider<RemoveFavoriteDriverUseCase> removeFavoriteDriverUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriverDetailVM_Factory(getFavoriteDriverDetailUseCaseProvider, removeFavoriteDriverUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, skipping the providers; get()
   * delegates here, so any change to the view model constructor's parameters must be mirrored in
   * this method.
   */
  public static FavoriteDriverDetailVM newInstance(
      GetFavoriteDriverDetailUseCase getFavoriteDriverDetailUseCase,
      RemoveFavoriteDriverUseCase removeFavoriteDriverUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new FavoriteDriverDetailVM(getFavoriteDriverDetailUseCase, removeFavoriteDriverUseCase, trackEventsUseCase);
  }
}
