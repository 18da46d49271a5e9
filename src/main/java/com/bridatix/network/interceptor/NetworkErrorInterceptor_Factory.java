/*
 * Builds NetworkErrorInterceptor objects for Dagger by taking a NetworkMonitor from a stored
 * provider and passing it to the interceptor's constructor. Callers get a factory through either
 * create overload and then call get. newInstance is the one place the constructor is called, so
 * each get yields a new interceptor.
 */
package com.bridatix.network.interceptor;

import com.bridatix.network.monitor.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkErrorInterceptor_Factory implements Factory<NetworkErrorInterceptor> {
  /**
   * This provider is asked on every get call, so each interceptor receives whatever monitor the
   * provider returns at that moment.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public NetworkErrorInterceptor_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public NetworkErrorInterceptor get() {
    return newInstance(networkMonitorProvider.get());
  }

  public static NetworkErrorInterceptor_Factory create(
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider) {
    return new NetworkErrorInterceptor_Factory(Providers.asDaggerProvider(networkMonitorProvider));
  }

  public static NetworkErrorInterceptor_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new NetworkErrorInterceptor_Factory(networkMonitorProvider);
  }

  public static NetworkErrorInterceptor newInstance(NetworkMonitor networkMonitor) {
    return new NetworkErrorInterceptor(networkMonitor);
  }
}
