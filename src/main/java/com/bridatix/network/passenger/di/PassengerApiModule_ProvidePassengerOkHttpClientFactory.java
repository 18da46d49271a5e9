/*
 * Provides the OkHttpClient for passenger calls. It takes a Context, a NetworkErrorInterceptor and
 * a PassengerInterceptor from providers and passes them to
 * PassengerApiModule.INSTANCE.providePassengerOkHttpClient. It consumes what the interceptor
 * factories produce, and its OkHttpClient is the type the Retrofit factory's client provider
 * takes. Nothing is cached here, so each get asks the module again.
 */
package com.bridatix.network.passenger.di;

import android.content.Context;

import com.bridatix.network.interceptor.NetworkErrorInterceptor;
import com.bridatix.network.passenger.PassengerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class PassengerApiModule_ProvidePassengerOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  private final Provider<PassengerInterceptor> passengerInterceptorProvider;

  public PassengerApiModule_ProvidePassengerOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<PassengerInterceptor> passengerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
    this.passengerInterceptorProvider = passengerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved left to right before the module method runs. A failure in
    // any of them, such as the null check in the passenger header factory, stops the build before
    // any client is created.
    return providePassengerOkHttpClient(contextProvider.get(), networkErrorInterceptorProvider.get(), passengerInterceptorProvider.get());
  }

  public static PassengerApiModule_ProvidePassengerOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      javax.inject.Provider<PassengerInterceptor> passengerInterceptorProvider) {
    // The javax.inject providers are wrapped so that this overload and the Dagger-typed one store
    // the same field types.
    return new PassengerApiModule_ProvidePassengerOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkErrorInterceptorProvider), Providers.asDaggerProvider(passengerInterceptorProvider));
  }

  public static PassengerApiModule_ProvidePassengerOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<PassengerInterceptor> passengerInterceptorProvider) {
    return new PassengerApiModule_ProvidePassengerOkHttpClientFactory(contextProvider, networkErrorInterceptorProvider, passengerInterceptorProvider);
  }

  public static OkHttpClient providePassengerOkHttpClient(Context context,
      NetworkErrorInterceptor networkErrorInterceptor,
      PassengerInterceptor passengerInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into an immediate
    // NullPointerException instead of a null reaching injected code.
    return Preconditions.checkNotNullFromProvides(PassengerApiModule.INSTANCE.providePassengerOkHttpClient(context, networkErrorInterceptor, passengerInterceptor));
  }
}
