/*
 * Builds ShareTripStatusVM instances for Dagger by holding one provider per constructor dependency
 * and resolving all six only when get is called. The two create overloads differ only in provider
 * type: the javax.inject variant wraps each argument with Providers.asDaggerProvider, while the
 * dagger.internal variant stores them unchanged. get and newInstance share one construction path,
 * so both stay tied to the ShareTripStatusVM constructor's parameter order.
 */
package com.bridatix.trip.presentation.sharetrip;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.trustedcontacts.domain.usecase.ShareTripWithContactsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * No instance is cached here, so each get call yields a new view model built from freshly queried
 * providers.
 */
public final class ShareTripStatusVM_Factory implements Factory<ShareTripStatusVM> {
  /**
   * Providers stay unresolved until get runs. Whether a dependency is shared or recreated is
   * decided by that provider's scope, not by this factory.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider;

  private final Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<TripShareSessionStore> tripShareSessionStoreProvider;

  public ShareTripStatusVM_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shareTripWithContactsUseCaseProvider = shareTripWithContactsUseCaseProvider;
    this.shareMyLocationToFriendsUseCaseProvider = shareMyLocationToFriendsUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.tripShareSessionStoreProvider = tripShareSessionStoreProvider;
  }

  /**
   * Queries each provider in constructor-parameter order and hands the results to newInstance. If
   * any provider throws, the exception propagates and no view model is created.
   */
  @Override
  public ShareTripStatusVM get() {
    return newInstance(sharedPrefManagerProvider.get(), preferencesManagerProvider.get(), shareTripWithContactsUseCaseProvider.get(), shareMyLocationToFriendsUseCaseProvider.get(), trackEventsUseCaseProvider.get(), tripShareSessionStoreProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so
   * all stored fields share the dagger.internal.Provider type.
   */
  public static ShareTripStatusVM_Factory create(
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      javax.inject.Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<TripShareSessionStore> tripShareSessionStoreProvider) {
    return new ShareTripStatusVM_Factory(Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(shareTripWithContactsUseCaseProvider), Providers.asDaggerProvider(shareMyLocationToFriendsUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(tripShareSessionStoreProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type. They are passed to the constructor
   * as given, with no wrapping.
   */
  public static ShareTripStatusVM_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider) {
    return new ShareTripStatusVM_Factory(sharedPrefManagerProvider, preferencesManagerProvider, shareTripWithContactsUseCaseProvider, shareMyLocationToFriendsUseCaseProvider, trackEventsUseCaseProvider, tripShareSessionStoreProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies. get uses this path, and
   * it also serves callers that hold the six objects themselves.
   */
  public static ShareTripStatusVM newInstance(SharedPrefManager sharedPrefManager,
      PreferencesManager preferencesManager,
      ShareTripWithContactsUseCase shareTripWithContactsUseCase,
      ShareMyLocationToFriendsUseCase shareMyLocationToFriendsUseCase,
      TrackEventsUseCase trackEventsUseCase, TripShareSessionStore tripShareSessionStore) {
    return new ShareTripStatusVM(sharedPrefManager, preferencesManager, shareTripWithContactsUseCase, shareMyLocationToFriendsUseCase, trackEventsUseCase, tripShareSessionStore);
  }
}
