/*
 * Fills the injectable fields of an InviteFriendsFR, including the ones it inherits. injectMembers
 * writes LocationHandler and BatteryManager through HiltFragment_MembersInjector and
 * AccessibilityManager through BaseFragment_MembersInjector. It writes DataStoreManager directly
 * into the fragment's own field. The four providers are fixed at construction and are read each
 * time injectMembers runs.
 */
package com.bridatix.invitefragment.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.location.LocationHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InviteFriendsFR_MembersInjector implements MembersInjector<InviteFriendsFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public InviteFriendsFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<InviteFriendsFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InviteFriendsFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, dataStoreManagerProvider);
  }

  /**
   * Each javax.inject provider is adapted separately with Providers.asDaggerProvider, keeping the
   * constructor's argument order.
   */
  public static MembersInjector<InviteFriendsFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InviteFriendsFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  @Override
  public void injectMembers(InviteFriendsFR instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy, so no LocationHandler is obtained until the
    // fragment first calls get() on it. Later get() calls return that same instance.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // BatteryManager, AccessibilityManager and DataStoreManager, by contrast, are obtained from
    // their providers right away, so their creation happens while injectMembers runs.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static void injectDataStoreManager(InviteFriendsFR instance,
      DataStoreManager dataStoreManager) {
    // The field is assigned directly, so dataStoreManager on InviteFriendsFR must stay non-final
    // and visible from this package. Making it private would break this line.
    instance.dataStoreManager = dataStoreManager;
  }
}
