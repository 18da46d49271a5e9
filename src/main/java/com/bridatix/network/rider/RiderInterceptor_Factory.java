/*
 * Builds RiderInterceptor objects by pulling a Context, DataStoreManager, SessionEventManager and
 * SharedPrefManager from four stored providers and passing them to the RiderInterceptor
 * constructor. The create overloads take the providers once at wiring time. After that, get
 * resolves them each time an interceptor is requested, and newInstance is the shared construction
 * step.
 */
package com.bridatix.network.rider;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.session.SessionEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderInterceptor_Factory implements Factory<RiderInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RiderInterceptor_Factory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Resolves all four providers on every call, in argument order from context to
   * sharedPrefManager, and returns a fresh interceptor. This class keeps no instance, so any reuse
   * depends on the providers given to it.
   */
  @Override
  public RiderInterceptor get() {
    return newInstance(contextProvider.get(), dataStoreManagerProvider.get(), sessionEventManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, because the
   * constructor only takes dagger.internal.Provider values.
   */
  public static RiderInterceptor_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RiderInterceptor_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static RiderInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RiderInterceptor_Factory(contextProvider, dataStoreManagerProvider, sessionEventManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build an interceptor without a
   * factory instance.
   */
  public static RiderInterceptor newInstance(Context context, DataStoreManager dataStoreManager,
      SessionEventManager sessionEventManager, SharedPrefManager sharedPrefManager) {
    return new RiderInterceptor(context, dataStoreManager, sessionEventManager, sharedPrefManager);
  }
}
