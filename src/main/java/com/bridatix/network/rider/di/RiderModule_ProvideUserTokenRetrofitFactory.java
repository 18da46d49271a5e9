/*
 * Supplies the Retrofit instance that RiderModule's provideUserTokenRetrofit builds from a Gson
 * converter factory, a base URL string and an OkHttpClient. The client input has the type
 * RiderModule_ProvideUserTokenOkHttpClientFactory produces, so requesting a Retrofit pulls a
 * client, which in turn pulls its interceptors. Each get resolves all three providers and passes
 * them on unchanged.
 */
package com.bridatix.network.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RiderModule_ProvideUserTokenRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * A plain String provider. The URL goes to the module as it stands, with no checks or edits
   * here.
   */
  private final Provider<String> riderBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RiderModule_ProvideUserTokenRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> riderBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.riderBaseUrlProvider = riderBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Returns whatever the module builds on each call, because this class caches nothing.
   */
  @Override
  public Retrofit get() {
    return provideUserTokenRetrofit(gsonConverterFactoryProvider.get(), riderBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static RiderModule_ProvideUserTokenRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> riderBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new RiderModule_ProvideUserTokenRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(riderBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static RiderModule_ProvideUserTokenRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> riderBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RiderModule_ProvideUserTokenRetrofitFactory(gsonConverterFactoryProvider, riderBaseUrlProvider, okHttpClientProvider);
  }

  /**
   * checkNotNullFromProvides makes a null Retrofit from the module fail at once.
   */
  public static Retrofit provideUserTokenRetrofit(GsonConverterFactory gsonConverterFactory,
      String riderBaseUrl, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RiderModule.INSTANCE.provideUserTokenRetrofit(gsonConverterFactory, riderBaseUrl, okHttpClient));
  }
}
