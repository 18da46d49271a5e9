/*
 * Builds SecurityCenterBottomSheetDialogVM objects for Dagger from four dependencies: a location
 * sharing use case, a permission manager, a preferences manager and an event tracking use case. A
 * create overload or the public constructor stores the four providers in final fields. Each get
 * call then reads one value from every provider and passes the values to newInstance, which runs
 * the view model constructor. Because the fields are never reassigned, one factory can be reused
 * for repeated get calls.
 */
package com.bridatix.trip.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Every field is a provider, not an instance, so dependencies are resolved at get time rather than
 * when the factory is built.
 */
public final class SecurityCenterBottomSheetDialogVM_Factory implements Factory<SecurityCenterBottomSheetDialogVM> {
  private final Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public SecurityCenterBottomSheetDialogVM_Factory(
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.shareMyLocationToFriendsUseCaseProvider = shareMyLocationToFriendsUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public SecurityCenterBottomSheetDialogVM get() {
    // The argument order must match the view model constructor: location sharing, permission
    // manager, preferences manager, then tracking. Swapping two entries of the same type would not
    // be caught, but these four types all differ, so a wrong order fails to compile.
    return newInstance(shareMyLocationToFriendsUseCaseProvider.get(), permissionManagerProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * This variant takes javax.inject providers and wraps each one with Providers.asDaggerProvider
   * so that it fits the dagger.internal.Provider fields.
   */
  public static SecurityCenterBottomSheetDialogVM_Factory create(
      javax.inject.Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new SecurityCenterBottomSheetDialogVM_Factory(Providers.asDaggerProvider(shareMyLocationToFriendsUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * This variant takes Dagger providers that are already the right type and passes them straight
   * to the constructor.
   */
  public static SecurityCenterBottomSheetDialogVM_Factory create(
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new SecurityCenterBottomSheetDialogVM_Factory(shareMyLocationToFriendsUseCaseProvider, permissionManagerProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Creates the view model from ready instances without any provider lookup; get calls this so
   * both paths share one construction point.
   */
  public static SecurityCenterBottomSheetDialogVM newInstance(
      ShareMyLocationToFriendsUseCase shareMyLocationToFriendsUseCase,
      PermissionManager permissionManager, PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase) {
    return new SecurityCenterBottomSheetDialogVM(shareMyLocationToFriendsUseCase, permissionManager, preferencesManager, trackEventsUseCase);
  }
}
