/*
 * Builds PlannedTripsVM objects for the Dagger graph from a preferences manager and an
 * event-tracking use case. Each call to get pulls the current dependencies from the two stored
 * providers and passes them to newInstance. Whether those dependencies are shared across view
 * models therefore depends on how the providers are scoped. The two create overloads differ only
 * in whether the providers arrive as javax.inject ones that must first be wrapped into Dagger
 * providers.
 */
package com.bridatix.tag_reservation.planned_trips;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlannedTripsVM_Factory implements Factory<PlannedTripsVM> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PlannedTripsVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PlannedTripsVM get() {
    // Providers are read in constructor-argument order, and a new view model is constructed on
    // every call, so the factory itself never caches.
    return newInstance(preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static PlannedTripsVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PlannedTripsVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static PlannedTripsVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PlannedTripsVM_Factory(preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  public static PlannedTripsVM newInstance(PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase) {
    return new PlannedTripsVM(preferencesManager, trackEventsUseCase);
  }
}
