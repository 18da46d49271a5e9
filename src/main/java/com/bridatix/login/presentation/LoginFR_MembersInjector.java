/*
 * Fills in the injected fields of a LoginFR fragment that has already been created. The four
 * providers are stored at construction. injectMembers then resolves them and writes the values
 * through the HiltFragment and BaseFragment members injectors before it sets LoginFR's own
 * sessionScopedEventManager field. The location handler is passed as a lazy wrapper and is created
 * only when first used. The battery, accessibility and session-scoped event managers are resolved
 * at injection time.
 */
package com.bridatix.login.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginFR_MembersInjector implements MembersInjector<LoginFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<SessionScopedEventManager> sessionScopedEventManagerProvider;

  public LoginFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    // Nothing is resolved here, so building the injector creates none of the four dependencies.
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.sessionScopedEventManagerProvider = sessionScopedEventManagerProvider;
  }

  public static MembersInjector<LoginFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    // Takes Dagger providers unchanged.
    return new LoginFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, sessionScopedEventManagerProvider);
  }

  public static MembersInjector<LoginFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, because the constructor
    // takes only the Dagger provider type.
    return new LoginFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(sessionScopedEventManagerProvider));
  }

  /**
   * Assigns the field directly, so sessionScopedEventManager on LoginFR must be reachable from
   * this package. It is public so that it can be called on its own, without the other three
   * fields.
   */
  public static void injectSessionScopedEventManager(LoginFR instance,
      SessionScopedEventManager sessionScopedEventManager) {
    instance.sessionScopedEventManager = sessionScopedEventManager;
  }

  @Override
  public void injectMembers(LoginFR instance) {
    // DoubleCheck.lazy wraps the provider so the location handler is fetched at most once, on the
    // first get() of the Lazy, and then cached for this fragment.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // The providers for these three dependencies are called once per injectMembers call.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectSessionScopedEventManager(instance, sessionScopedEventManagerProvider.get());
  }
}
