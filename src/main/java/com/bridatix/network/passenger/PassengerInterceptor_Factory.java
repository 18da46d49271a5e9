/*
 * Supplies PassengerInterceptor instances to Dagger from four providers: an Android Context, a
 * DataStoreManager, a SessionEventManager and a SharedPrefManager. get resolves all four and hands
 * them to newInstance, which calls the interceptor's constructor directly, so every get call
 * yields a new interceptor object. The two create overloads differ only in whether the providers
 * arrive as javax.inject or Dagger types.
 */
package com.bridatix.network.passenger;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.session.SessionEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerInterceptor_Factory implements Factory<PassengerInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public PassengerInterceptor_Factory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public PassengerInterceptor get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from the context first to shared preferences last. If one of them throws, the later ones are
    // never asked.
    return newInstance(contextProvider.get(), dataStoreManagerProvider.get(), sessionEventManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static PassengerInterceptor_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so the fields keep a
    // single Dagger Provider type whichever overload is used.
    return new PassengerInterceptor_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static PassengerInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new PassengerInterceptor_Factory(contextProvider, dataStoreManagerProvider, sessionEventManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Because this method is static, code that already holds the four dependencies can build an
   * interceptor without any provider or factory instance.
   */
  public static PassengerInterceptor newInstance(Context context, DataStoreManager dataStoreManager,
      SessionEventManager sessionEventManager, SharedPrefManager sharedPrefManager) {
    return new PassengerInterceptor(context, dataStoreManager, sessionEventManager, sharedPrefManager);
  }
}
