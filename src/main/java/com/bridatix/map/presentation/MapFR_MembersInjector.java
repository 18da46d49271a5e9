/*
 * Fills a MapFR's dependency fields from seven providers when injectMembers runs. Three of the
 * values go through HiltFragment_MembersInjector and BaseFragment_MembersInjector, which set the
 * fields those types declare. The other four are MapFR's own fields, set by the static inject
 * methods at the bottom. The LocationHandler provider is wrapped lazily, so it is only consulted
 * when the fragment first asks for it. Every other provider is asked for its value at injection
 * time.
 */
package com.bridatix.map.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.core.base.provider.ResourceProvider;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.location.LocationManager;
import com.bridatix.permission.domain.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapFR_MembersInjector implements MembersInjector<MapFR> {
  // Not called during injection: injectMembers wraps it in DoubleCheck.lazy, so the first access
  // fetches a LocationHandler and later accesses reuse it.
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // Only stores the providers. No get() is called here, so nothing is resolved until injectMembers
  // runs.
  public MapFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.resourceProvider = resourceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  // Overload for callers that already hold Dagger's own Provider type. The providers are passed
  // straight through.
  public static MembersInjector<MapFR> create(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MapFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, resourceProvider, permissionManagerProvider, sharedPrefManagerProvider, locationManagerProvider);
  }

  // Overload for javax.inject.Provider callers. Each provider is adapted with
  // Providers.asDaggerProvider before construction, and the argument order must match the
  // constructor's.
  public static MembersInjector<MapFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    return new MapFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(resourceProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(locationManagerProvider));
  }

  // Each call asks six providers for a value and builds one lazy wrapper. A fragment injected
  // twice therefore receives whatever those providers return on the second call.
  @Override
  public void injectMembers(MapFR instance) {
    // DoubleCheck.lazy memoizes the first get() with double-checked locking. The provider runs at
    // most once for this fragment, and only if the handler is actually used.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    // The remaining four assignments target MapFR fields directly, so those fields must stay
    // visible to this package.
    injectResourceProvider(instance, resourceProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  // Static, so other graph code can set this one field without an injector instance. The same
  // pattern holds for the three setters below.
  public static void injectResourceProvider(MapFR instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPermissionManager(MapFR instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectSharedPrefManager(MapFR instance, SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  public static void injectLocationManager(MapFR instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
