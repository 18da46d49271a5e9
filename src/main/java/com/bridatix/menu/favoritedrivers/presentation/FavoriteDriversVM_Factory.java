/*
 * Builds FavoriteDriversVM instances for Dagger from three providers. These supply the list use
 * case, a PreferencesManager and the tracking use case. get() resolves each provider and passes
 * the values to newInstance, which calls the view model constructor. The javax.inject overload of
 * create wraps its arguments with Providers.asDaggerProvider first, and both overloads end at the
 * same constructor. Nothing is cached, so every get() produces a new view model.
 */
package com.bridatix.menu.favoritedrivers.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.review.domain.usecase.GetFavoriteDriversListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoriteDriversVM_Factory implements Factory<FavoriteDriversVM> {
  private final Provider<GetFavoriteDriversListUseCase> getFavoriteDriversListUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public FavoriteDriversVM_Factory(
      Provider<GetFavoriteDriversListUseCase> getFavoriteDriversListUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getFavoriteDriversListUseCaseProvider = getFavoriteDriversListUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public FavoriteDriversVM get() {
    // Providers are resolved on each call, so the PreferencesManager and use cases are shared
    // between view models only if their providers are scoped that way.
    return newInstance(getFavoriteDriversListUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Converts javax.inject providers into Dagger providers so the stored fields have a single type.
   */
  public static FavoriteDriversVM_Factory create(
      javax.inject.Provider<GetFavoriteDriversListUseCase> getFavoriteDriversListUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriversVM_Factory(Providers.asDaggerProvider(getFavoriteDriversListUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static FavoriteDriversVM_Factory create(
      Provider<GetFavoriteDriversListUseCase> getFavoriteDriversListUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriversVM_Factory(getFavoriteDriversListUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * get() delegates here, so the argument order must match the FavoriteDriversVM constructor.
   */
  public static FavoriteDriversVM newInstance(
      GetFavoriteDriversListUseCase getFavoriteDriversListUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase) {
    return new FavoriteDriversVM(getFavoriteDriversListUseCase, preferencesManager, trackEventsUseCase);
  }
}
