/*
 * Produces the OkHttpClient for PoKey calls from a Context and a DynamicInterceptor. Both arrive
 * as providers and are resolved only inside get, context first and then interceptor. The values go
 * to PoKeyModule.INSTANCE.providePoKeyOkHttpClient, and a null client causes an exception instead
 * of reaching the injection site.
 */
package com.bridatix.network.aws.pokey;

import android.content.Context;

import com.bridatix.network.aws.util.DynamicInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class PoKeyModule_ProvidePoKeyOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the interceptor given to the client; it is fetched on each get call rather than once
   * at construction.
   */
  private final Provider<DynamicInterceptor> poKeyInterceptorProvider;

  public PoKeyModule_ProvidePoKeyOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<DynamicInterceptor> poKeyInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.poKeyInterceptorProvider = poKeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePoKeyOkHttpClient(contextProvider.get(), poKeyInterceptorProvider.get());
  }

  public static PoKeyModule_ProvidePoKeyOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DynamicInterceptor> poKeyInterceptorProvider) {
    // Overload taking javax.inject providers, which are converted to Dagger providers before the
    // constructor runs.
    return new PoKeyModule_ProvidePoKeyOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(poKeyInterceptorProvider));
  }

  public static PoKeyModule_ProvidePoKeyOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<DynamicInterceptor> poKeyInterceptorProvider) {
    return new PoKeyModule_ProvidePoKeyOkHttpClientFactory(contextProvider, poKeyInterceptorProvider);
  }

  public static OkHttpClient providePoKeyOkHttpClient(Context context,
      DynamicInterceptor poKeyInterceptor) {
    return Preconditions.checkNotNullFromProvides(PoKeyModule.INSTANCE.providePoKeyOkHttpClient(context, poKeyInterceptor));
  }
}
