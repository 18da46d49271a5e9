/*
 * Fills the injected fields of a ProfileFR. Four providers are captured at construction.
 * injectMembers writes the location handler, battery manager and accessibility manager through the
 * injectors of the base fragment types, then sets the navigator field directly. The location
 * handler is handed over as a lazy wrapper, while the other three are obtained immediately. The
 * create overloads accept either Dagger or javax.inject providers and adapt the latter.
 */
package com.bridatix.menu.profile.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileFR_MembersInjector implements MembersInjector<ProfileFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<AppNavigator> navigatorProvider;

  public ProfileFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AppNavigator> navigatorProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfileFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AppNavigator> navigatorProvider) {
    return new ProfileFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, navigatorProvider);
  }

  public static MembersInjector<ProfileFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<AppNavigator> navigatorProvider) {
    // Each javax.inject provider is wrapped separately, and the argument order must match the
    // constructor's.
    return new ProfileFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(ProfileFR instance) {
    // DoubleCheck.lazy defers locationHandlerProvider.get until the fragment first calls get on
    // the Lazy, then reuses that result.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // This provider and the next two are called now, so any failure creating those dependencies
    // shows up during injection rather than later.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so ProfileFR.navigator must stay visible to this package.
   */
  public static void injectNavigator(ProfileFR instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }
}
