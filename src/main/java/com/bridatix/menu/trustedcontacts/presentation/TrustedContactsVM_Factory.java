/*
 * Creates TrustedContactsVM objects for Dagger from six dependencies: a preferences manager, the
 * get trusted contacts use case, a shared preferences manager, an event tracking use case, a trip
 * share session store and a permission manager. The factory only stores their providers. get
 * resolves all six in constructor order and passes them to newInstance, producing a new view model
 * each time. The two static create overloads accept either Dagger or javax.inject providers, and
 * the latter are adapted before storage.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.trip.presentation.sharetrip.TripShareSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrustedContactsVM_Factory implements Factory<TrustedContactsVM> {
  /**
   * PreferencesManager and SharedPrefManager are injected as separate dependencies. They are
   * distinct types and cannot be swapped in the argument list.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * TripShareSessionStore comes from the trip sharing package, so building this view model needs
   * that type to have a binding in the graph.
   */
  private final Provider<TripShareSessionStore> tripShareSessionStoreProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public TrustedContactsVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getTrustedContactsUseCaseProvider = getTrustedContactsUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.tripShareSessionStoreProvider = tripShareSessionStoreProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public TrustedContactsVM get() {
    // Providers are called left to right in constructor order, preferences first and permission
    // manager last. An exception from one leaves the rest unresolved.
    return newInstance(preferencesManagerProvider.get(), getTrustedContactsUseCaseProvider.get(), sharedPrefManagerProvider.get(), trackEventsUseCaseProvider.get(), tripShareSessionStoreProvider.get(), permissionManagerProvider.get());
  }

  public static TrustedContactsVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    // Every javax.inject argument passes through Providers.asDaggerProvider, so all the fields
    // hold the Dagger Provider type.
    return new TrustedContactsVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(getTrustedContactsUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(tripShareSessionStoreProvider), Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static TrustedContactsVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Stores the given Dagger providers unchanged.
    return new TrustedContactsVM_Factory(preferencesManagerProvider, getTrustedContactsUseCaseProvider, sharedPrefManagerProvider, trackEventsUseCaseProvider, tripShareSessionStoreProvider, permissionManagerProvider);
  }

  public static TrustedContactsVM newInstance(PreferencesManager preferencesManager,
      GetTrustedContactsUseCase getTrustedContactsUseCase,
      SharedPrefManager sharedPrefManager, TrackEventsUseCase trackEventsUseCase,
      TripShareSessionStore tripShareSessionStore, PermissionManager permissionManager) {
    // For callers that already hold all six resolved dependencies. No providers are involved.
    return new TrustedContactsVM(preferencesManager, getTrustedContactsUseCase, sharedPrefManager, trackEventsUseCase, tripShareSessionStore, permissionManager);
  }
}
