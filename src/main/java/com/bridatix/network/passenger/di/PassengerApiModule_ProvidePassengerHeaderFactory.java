/*
 * Produces the PassengerInterceptor that Dagger injects by delegating to
 * PassengerApiModule.INSTANCE.providePassengerHeader rather than to the interceptor's constructor,
 * so any setup that module method applies is kept. It holds the same four dependency providers as
 * PassengerInterceptor_Factory: Context, DataStoreManager, SessionEventManager and
 * SharedPrefManager. On get it resolves them in that order, passes them to the module and checks
 * that the result is not null.
 */
package com.bridatix.network.passenger.di;

import android.content.Context;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.network.passenger.PassengerInterceptor;
import com.bridatix.session.SessionEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerApiModule_ProvidePassengerHeaderFactory implements Factory<PassengerInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public PassengerApiModule_ProvidePassengerHeaderFactory(Provider<Context> contextProvider,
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
    // This factory caches no result. Whether repeated get calls share one interceptor depends on
    // the module method and on the providers supplied.
    return providePassengerHeader(contextProvider.get(), dataStoreManagerProvider.get(), sessionEventManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static PassengerApiModule_ProvidePassengerHeaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Wrapping each javax.inject.Provider lets this overload feed the same constructor as the
    // Dagger-typed overload below.
    return new PassengerApiModule_ProvidePassengerHeaderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static PassengerApiModule_ProvidePassengerHeaderFactory create(
      Provider<Context> contextProvider, Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new PassengerApiModule_ProvidePassengerHeaderFactory(contextProvider, dataStoreManagerProvider, sessionEventManagerProvider, sharedPrefManagerProvider);
  }

  public static PassengerInterceptor providePassengerHeader(Context context,
      DataStoreManager dataStoreManager, SessionEventManager sessionEventManager,
      SharedPrefManager sharedPrefManager) {
    // A null return from the module method fails here with NullPointerException when the
    // interceptor is provided. It does not surface later in code that consumes the interceptor,
    // such as the passenger OkHttpClient factory.
    return Preconditions.checkNotNullFromProvides(PassengerApiModule.INSTANCE.providePassengerHeader(context, dataStoreManager, sessionEventManager, sharedPrefManager));
  }
}
