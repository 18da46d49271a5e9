/*
 * Builds SelectFromMapVM instances for Dagger. Six providers are captured when the factory is
 * built, and each get() call resolves all six once and hands the results to newInstance, which
 * runs the view-model constructor. The create overloads accept either javax.inject or dagger
 * providers, and the fields end up holding dagger providers either way.
 */
package com.bridatix.selectaddress.presentation;

import com.bridatix.booking.domain.usecase.GetStickyLocationsUseCase;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.map.data.repository.MapRepositoryImpl;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectFromMapVM_Factory implements Factory<SelectFromMapVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MapRepositoryImpl> mapRepositoryImplProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<GetStickyLocationsUseCase> getStickyLocationsUseCaseProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null one fails only when
   * get() dereferences it. This positional order must match get(), both create overloads and
   * newInstance.
   */
  public SelectFromMapVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MapRepositoryImpl> mapRepositoryImplProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetStickyLocationsUseCase> getStickyLocationsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mapRepositoryImplProvider = mapRepositoryImplProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.getStickyLocationsUseCaseProvider = getStickyLocationsUseCaseProvider;
  }

  @Override
  public SelectFromMapVM get() {
    // Arguments are evaluated left to right, from trackEventsUseCaseProvider through
    // getStickyLocationsUseCaseProvider. A throwing provider stops the later lookups, and no view
    // model is built. Each call returns a new SelectFromMapVM.
    return newInstance(trackEventsUseCaseProvider.get(), permissionManagerProvider.get(), mapRepositoryImplProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get(), getStickyLocationsUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static SelectFromMapVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<MapRepositoryImpl> mapRepositoryImplProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<GetStickyLocationsUseCase> getStickyLocationsUseCaseProvider) {
    return new SelectFromMapVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(mapRepositoryImplProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(getStickyLocationsUseCaseProvider));
  }

  /**
   * Takes dagger providers as they are and stores them without wrapping.
   */
  public static SelectFromMapVM_Factory create(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MapRepositoryImpl> mapRepositoryImplProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetStickyLocationsUseCase> getStickyLocationsUseCaseProvider) {
    return new SelectFromMapVM_Factory(trackEventsUseCaseProvider, permissionManagerProvider, mapRepositoryImplProvider, preferencesManagerProvider, sharedPrefManagerProvider, getStickyLocationsUseCaseProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved; get()
   * delegates here so the constructor call is written only once.
   */
  public static SelectFromMapVM newInstance(TrackEventsUseCase trackEventsUseCase,
      PermissionManager permissionManager, MapRepositoryImpl mapRepositoryImpl,
      PreferencesManager preferencesManager, SharedPrefManager sharedPrefManager,
      GetStickyLocationsUseCase getStickyLocationsUseCase) {
    return new SelectFromMapVM(trackEventsUseCase, permissionManager, mapRepositoryImpl, preferencesManager, sharedPrefManager, getStickyLocationsUseCase);
  }
}
