/*
 * Injects a notification handler, a preferences manager and an AdjustImpl into an already created
 * AppFirebaseMessagingService by assigning its fields directly. injectMembers takes one value from
 * each provider and passes it to a matching static setter. The static setters can also be called
 * by a component without holding this injector. The assignments require those service fields to be
 * visible from this package.
 */
package com.bridatix.notification;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.data.repository.AdjustImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  // These providers are kept as given and queried only inside injectMembers, once per call, so
  // each injection may receive fresh objects.
  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdjustImpl> adjustImplProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdjustImpl> adjustImplProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.adjustImplProvider = adjustImplProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdjustImpl> adjustImplProvider) {
    return new AppFirebaseMessagingService_MembersInjector(notificationHandlerProvider, preferencesManagerProvider, adjustImplProvider);
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider, so both create overloads
  // build the same kind of injector.
  public static MembersInjector<AppFirebaseMessagingService> create(
      javax.inject.Provider<NotificationHandler> notificationHandlerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<AdjustImpl> adjustImplProvider) {
    return new AppFirebaseMessagingService_MembersInjector(Providers.asDaggerProvider(notificationHandlerProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(adjustImplProvider));
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Fields are filled in the order handler, preferences, then Adjust. If a provider throws, the
    // fields after it stay unset on this instance.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAdjustImpl(instance, adjustImplProvider.get());
  }

  public static void injectNotificationHandler(AppFirebaseMessagingService instance,
      NotificationHandler notificationHandler) {
    // Plain field write with no check, so whatever the provider returned, null included, is stored
    // on the service.
    instance.notificationHandler = notificationHandler;
  }

  public static void injectPreferencesManager(AppFirebaseMessagingService instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAdjustImpl(AppFirebaseMessagingService instance, AdjustImpl adjustImpl) {
    instance.adjustImpl = adjustImpl;
  }
}
