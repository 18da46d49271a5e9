/*
 * Injects dependencies into a SuperMemberFR after it has been created. The injector holds four
 * providers and, in injectMembers, fills the location handler and battery manager through the
 * HiltFragment injector, the accessibility manager through the BaseFragment injector, and the
 * fragment's own sharedPrefManager field through injectSharedPrefManager. The create overloads
 * accept Dagger's or javax.inject's provider types, wrapping the latter so that all four fields
 * share one type.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.LocationHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberFR_MembersInjector implements MembersInjector<SuperMemberFR> {
  /**
   * The location handler provider is not called directly; injectMembers wraps it in a Lazy for the
   * fragment.
   */
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SuperMemberFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<SuperMemberFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SuperMemberFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, sharedPrefManagerProvider);
  }

  public static MembersInjector<SuperMemberFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // All four javax.inject providers are wrapped individually, then passed in the same order as
    // the constructor parameters.
    return new SuperMemberFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  @Override
  public void injectMembers(SuperMemberFR instance) {
    // DoubleCheck.lazy defers the first provider call until the fragment first reads the handler,
    // then keeps that one instance for the fragment.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // Unlike the location handler, the battery manager and the later dependencies are taken from
    // their providers right away, during injection.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    // The accessibility manager goes through the BaseFragment injector, which sets the field that
    // class declares.
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    // The SharedPrefManager is the only member set on SuperMemberFR itself rather than on a base
    // class.
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  public static void injectSharedPrefManager(SuperMemberFR instance,
      SharedPrefManager sharedPrefManager) {
    // A direct field write, so sharedPrefManager must stay visible within this package or the
    // assignment will not compile.
    instance.sharedPrefManager = sharedPrefManager;
  }
}
