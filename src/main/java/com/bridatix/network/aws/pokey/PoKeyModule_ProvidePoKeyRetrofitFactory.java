/*
 * Assembles the PoKey Retrofit instance from a Gson converter factory, a base URL string and an
 * OkHttpClient. get resolves the three providers in that order and hands the values to
 * PoKeyModule.INSTANCE.providePoKeyRetrofit. The URL and client therefore reflect what the bound
 * providers return at the moment of the call. A null Retrofit from the module makes
 * checkNotNullFromProvides throw.
 */
package com.bridatix.network.aws.pokey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PoKeyModule_ProvidePoKeyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Any Provider<String> fits this slot, so the code that constructs the factory fixes which URL
   * Retrofit points at.
   */
  private final Provider<String> poKeyBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PoKeyModule_ProvidePoKeyRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> poKeyBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.poKeyBaseUrlProvider = poKeyBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePoKeyRetrofit(gsonConverterFactoryProvider.get(), poKeyBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static PoKeyModule_ProvidePoKeyRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> poKeyBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps each javax.inject provider as a Dagger provider while keeping the order converter,
    // base URL, client.
    return new PoKeyModule_ProvidePoKeyRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(poKeyBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static PoKeyModule_ProvidePoKeyRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> poKeyBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PoKeyModule_ProvidePoKeyRetrofitFactory(gsonConverterFactoryProvider, poKeyBaseUrlProvider, okHttpClientProvider);
  }

  /**
   * Lets callers pass concrete values without providers; they are forwarded to the module
   * unchanged.
   */
  public static Retrofit providePoKeyRetrofit(GsonConverterFactory gsonConverterFactory,
      String baseUrl, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(PoKeyModule.INSTANCE.providePoKeyRetrofit(gsonConverterFactory, baseUrl, okHttpClient));
  }
}
