/*
 * Builds a SocketInterceptor from a Context and a DataStoreManager, both taken from providers held
 * since construction. Each get() asks both providers again and calls the constructor, so every
 * call yields a new interceptor unless a caller wraps this factory in a scoping provider. Both
 * create overloads lead to the same constructor.
 */
package com.bridatix.network.socket.util;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketInterceptor_Factory implements Factory<SocketInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SocketInterceptor_Factory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SocketInterceptor get() {
    // Providers are queried in constructor-parameter order: context first, then the data store
    // manager. Nothing is cached between calls.
    return newInstance(contextProvider.get(), dataStoreManagerProvider.get());
  }

  public static SocketInterceptor_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    // The javax.inject overload adapts each provider with Providers.asDaggerProvider, so it builds
    // exactly the factory the other overload would.
    return new SocketInterceptor_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static SocketInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SocketInterceptor_Factory(contextProvider, dataStoreManagerProvider);
  }

  public static SocketInterceptor newInstance(Context context,
      DataStoreManager dataStoreManager) {
    return new SocketInterceptor(context, dataStoreManager);
  }
}
