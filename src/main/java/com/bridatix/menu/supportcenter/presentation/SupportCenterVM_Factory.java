/*
 * Creates SupportCenterVM for Dagger from a DataStoreManager, the support-center recent-trips use
 * case and an event-tracking use case. Each get call resolves all three providers and forwards the
 * results to newInstance. The create overloads build the factory from either javax.inject or
 * Dagger providers.
 */
package com.bridatix.menu.supportcenter.presentation;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.menu.supportcenter.domain.usecase.GetSupportCenterRecentTripsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SupportCenterVM_Factory implements Factory<SupportCenterVM> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetSupportCenterRecentTripsUseCase> getRecentTripsUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Keeps the providers unresolved, so nothing is built until get is called.
   */
  public SupportCenterVM_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetSupportCenterRecentTripsUseCase> getRecentTripsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getRecentTripsUseCaseProvider = getRecentTripsUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public SupportCenterVM get() {
    // Resolution follows the SupportCenterVM constructor order: data store, recent trips, then
    // tracking.
    return newInstance(dataStoreManagerProvider.get(), getRecentTripsUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static SupportCenterVM_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<GetSupportCenterRecentTripsUseCase> getRecentTripsUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
    return new SupportCenterVM_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(getRecentTripsUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static SupportCenterVM_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetSupportCenterRecentTripsUseCase> getRecentTripsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Dagger providers are passed through unchanged.
    return new SupportCenterVM_Factory(dataStoreManagerProvider, getRecentTripsUseCaseProvider, trackEventsUseCaseProvider);
  }

  public static SupportCenterVM newInstance(DataStoreManager dataStoreManager,
      GetSupportCenterRecentTripsUseCase getRecentTripsUseCase, TrackEventsUseCase trackEventsUseCase) {
    // Constructs the view model straight from ready dependencies, bypassing the providers.
    return new SupportCenterVM(dataStoreManager, getRecentTripsUseCase, trackEventsUseCase);
  }
}
