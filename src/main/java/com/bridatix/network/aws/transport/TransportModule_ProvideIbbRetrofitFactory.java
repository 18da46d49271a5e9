/*
 * Assembles the Retrofit instance for Ibb endpoints from three inputs: a Gson converter factory,
 * the base URL string and an OkHttpClient. Each is drawn from its own provider when get() runs.
 * The values go to TransportModule.provideIbbRetrofit, and a null result is rejected before it
 * reaches callers.
 */
package com.bridatix.network.aws.transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TransportModule_ProvideIbbRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<String> ibbBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TransportModule_ProvideIbbRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> ibbBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.ibbBaseUrlProvider = ibbBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right: converter, URL, then client. Each call asks them again,
    // so this factory reuses no Retrofit instance.
    return provideIbbRetrofit(gsonConverterFactoryProvider.get(), ibbBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the fields
   * always hold the dagger Provider type.
   */
  public static TransportModule_ProvideIbbRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> ibbBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new TransportModule_ProvideIbbRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(ibbBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static TransportModule_ProvideIbbRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> ibbBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new TransportModule_ProvideIbbRetrofitFactory(gsonConverterFactoryProvider, ibbBaseUrlProvider, okHttpClientProvider);
  }

  /**
   * Static entry point that lets a caller already holding the three values invoke the module
   * method directly, bypassing the provider fields.
   */
  public static Retrofit provideIbbRetrofit(GsonConverterFactory gsonConverterFactory,
      String ibbBaseUrl, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideIbbRetrofit(gsonConverterFactory, ibbBaseUrl, okHttpClient));
  }
}
