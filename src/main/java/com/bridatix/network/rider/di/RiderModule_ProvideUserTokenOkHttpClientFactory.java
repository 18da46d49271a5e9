/*
 * Supplies the OkHttpClient that RiderModule's provideUserTokenOkHttpClient builds from a Context,
 * a NetworkErrorInterceptor and a RiderInterceptor. The RiderInterceptor input has the same type
 * that RiderInterceptor_Factory and RiderModule_ProvideUserTokenHeaderFactory produce. As a
 * result, requesting a client first requests an interceptor through whichever provider was
 * supplied here. The providers are stored once and read on each get.
 */
package com.bridatix.network.rider.di;

import android.content.Context;

import com.bridatix.network.interceptor.NetworkErrorInterceptor;
import com.bridatix.network.rider.RiderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class RiderModule_ProvideUserTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  /**
   * Resolved on every get, after the context and error interceptor providers, because Java
   * evaluates arguments left to right.
   */
  private final Provider<RiderInterceptor> riderInterceptorProvider;

  public RiderModule_ProvideUserTokenOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<RiderInterceptor> riderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
    this.riderInterceptorProvider = riderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideUserTokenOkHttpClient(contextProvider.get(), networkErrorInterceptorProvider.get(), riderInterceptorProvider.get());
  }

  public static RiderModule_ProvideUserTokenOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      javax.inject.Provider<RiderInterceptor> riderInterceptorProvider) {
    return new RiderModule_ProvideUserTokenOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkErrorInterceptorProvider), Providers.asDaggerProvider(riderInterceptorProvider));
  }

  /**
   * Takes dagger.internal.Provider values directly, while the overload above adapts javax.inject
   * providers first.
   */
  public static RiderModule_ProvideUserTokenOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<RiderInterceptor> riderInterceptorProvider) {
    return new RiderModule_ProvideUserTokenOkHttpClientFactory(contextProvider, networkErrorInterceptorProvider, riderInterceptorProvider);
  }

  /**
   * The module result passes through checkNotNullFromProvides, which throws rather than returning
   * a null client.
   */
  public static OkHttpClient provideUserTokenOkHttpClient(Context context,
      NetworkErrorInterceptor networkErrorInterceptor, RiderInterceptor riderInterceptor) {
    return Preconditions.checkNotNullFromProvides(RiderModule.INSTANCE.provideUserTokenOkHttpClient(context, networkErrorInterceptor, riderInterceptor));
  }
}
