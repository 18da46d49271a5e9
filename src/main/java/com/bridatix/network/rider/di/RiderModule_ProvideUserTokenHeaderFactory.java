/*
 * Supplies a RiderInterceptor by handing a Context, DataStoreManager, SessionEventManager and
 * SharedPrefManager to RiderModule's provideUserTokenHeader method and null-checking what it
 * returns. RiderInterceptor_Factory calls the RiderInterceptor constructor directly, but this path
 * lets the module decide how the interceptor is built. The four providers are stored at wiring
 * time and resolved on each get.
 */
package com.bridatix.network.rider.di;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.network.rider.RiderInterceptor;
import com.bridatix.session.SessionEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderModule_ProvideUserTokenHeaderFactory implements Factory<RiderInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RiderModule_ProvideUserTokenHeaderFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Each call resolves the providers again and asks the module for a result. Whether the same
   * interceptor comes back depends on the module and on the providers' own scoping.
   */
  @Override
  public RiderInterceptor get() {
    return provideUserTokenHeader(contextProvider.get(), dataStoreManagerProvider.get(), sessionEventManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider to fit the constructor's
   * dagger.internal.Provider parameters. The other overload passes its providers through
   * unchanged.
   */
  public static RiderModule_ProvideUserTokenHeaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RiderModule_ProvideUserTokenHeaderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static RiderModule_ProvideUserTokenHeaderFactory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RiderModule_ProvideUserTokenHeaderFactory(contextProvider, dataStoreManagerProvider, sessionEventManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws if provideUserTokenHeader returns null, so a null interceptor
   * is never handed on.
   */
  public static RiderInterceptor provideUserTokenHeader(Context context,
      DataStoreManager dataStoreManager, SessionEventManager sessionEventManager,
      SharedPrefManager sharedPrefManager) {
    return Preconditions.checkNotNullFromProvides(RiderModule.INSTANCE.provideUserTokenHeader(context, dataStoreManager, sessionEventManager, sharedPrefManager));
  }
}
