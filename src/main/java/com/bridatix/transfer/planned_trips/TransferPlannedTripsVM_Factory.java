/*
 * Builds TransferPlannedTripsVM objects for Dagger from two stored providers, one for preferences
 * and one for event tracking, and reads both again on each get call. Both create overloads end in
 * the same constructor, and newInstance is the only place here that calls the view model
 * constructor. Changing that constructor therefore means updating the fields, this constructor,
 * the create methods and newInstance together.
 */
package com.bridatix.transfer.planned_trips;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferPlannedTripsVM_Factory implements Factory<TransferPlannedTripsVM> {
  /**
   * Values are fetched only when get runs, not when the factory is built.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public TransferPlannedTripsVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public TransferPlannedTripsVM get() {
    // Preferences are passed first and event tracking second, which matches the constructor's
    // parameter order.
    return newInstance(preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static TransferPlannedTripsVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Wraps each javax.inject provider in Dagger's Provider type before construction.
    return new TransferPlannedTripsVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static TransferPlannedTripsVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new TransferPlannedTripsVM_Factory(preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  public static TransferPlannedTripsVM newInstance(PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase) {
    return new TransferPlannedTripsVM(preferencesManager, trackEventsUseCase);
  }
}
