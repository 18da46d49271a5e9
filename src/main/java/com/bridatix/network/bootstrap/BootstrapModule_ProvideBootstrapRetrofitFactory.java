/*
 * Creates the bootstrap Retrofit instance from a Gson converter factory and an OkHttpClient, both
 * fetched from providers on each get(). Unlike the Ibb Retrofit factory, it takes no base-URL
 * provider, so BootstrapModule.provideBootstrapRetrofit gets only these two values. A null from
 * the module triggers an exception instead of reaching callers.
 */
package com.bridatix.network.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BootstrapModule_ProvideBootstrapRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BootstrapModule_ProvideBootstrapRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter factory is fetched before the client, following the argument order.
    return provideBootstrapRetrofit(gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Both javax.inject providers are wrapped with Providers.asDaggerProvider before being stored.
   */
  public static BootstrapModule_ProvideBootstrapRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new BootstrapModule_ProvideBootstrapRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static BootstrapModule_ProvideBootstrapRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BootstrapModule_ProvideBootstrapRetrofitFactory(gsonConverterFactoryProvider, okHttpClientProvider);
  }

  /**
   * Direct route to the module method for callers already holding both values; the provider fields
   * are not involved.
   */
  public static Retrofit provideBootstrapRetrofit(GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(BootstrapModule.INSTANCE.provideBootstrapRetrofit(gsonConverterFactory, okHttpClient));
  }
}
