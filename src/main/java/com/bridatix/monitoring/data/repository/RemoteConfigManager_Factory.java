/*
 * Dagger factory that builds a RemoteConfigManager around a FirebaseRemoteConfig instance. The
 * provider is stored at construction and queried on each get call, which constructs a new
 * RemoteConfigManager every time.
 */
package com.bridatix.monitoring.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigManager_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigManager_Factory create(
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the overload below takes a
    // Dagger provider unwrapped.
    return new RemoteConfigManager_Factory(Providers.asDaggerProvider(firebaseRemoteConfigProvider));
  }

  public static RemoteConfigManager_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigManager_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a FirebaseRemoteConfig.
   */
  public static RemoteConfigManager newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigManager(firebaseRemoteConfig);
  }
}
