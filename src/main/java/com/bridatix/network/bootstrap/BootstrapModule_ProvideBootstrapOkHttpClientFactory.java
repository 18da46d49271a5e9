/*
 * Produces the OkHttpClient for the bootstrap network path from a Context and a
 * NetworkErrorInterceptor, both resolved from providers each time get() is called. Building the
 * client belongs to BootstrapModule.provideBootstrapOkHttpClient; this class only gathers its
 * inputs and refuses a null result. It is separate from the Ibb client factory, which takes only a
 * Context.
 */
package com.bridatix.network.bootstrap;

import android.content.Context;

import com.bridatix.network.interceptor.NetworkErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class BootstrapModule_ProvideBootstrapOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  public BootstrapModule_ProvideBootstrapOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() asks both providers again and calls the module again, so any reuse of one client
    // is not handled in this class.
    return provideBootstrapOkHttpClient(contextProvider.get(), networkErrorInterceptorProvider.get());
  }

  public static BootstrapModule_ProvideBootstrapOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    return new BootstrapModule_ProvideBootstrapOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkErrorInterceptorProvider));
  }

  /**
   * Overload for providers that are already dagger Providers; they are stored as given, without
   * wrapping.
   */
  public static BootstrapModule_ProvideBootstrapOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    return new BootstrapModule_ProvideBootstrapOkHttpClientFactory(contextProvider, networkErrorInterceptorProvider);
  }

  public static OkHttpClient provideBootstrapOkHttpClient(Context context,
      NetworkErrorInterceptor networkErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(BootstrapModule.INSTANCE.provideBootstrapOkHttpClient(context, networkErrorInterceptor));
  }
}
