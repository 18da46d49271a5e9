/*
 * Builds the passenger Retrofit instance from three inputs, each fetched from its provider on
 * every get: a GsonConverterFactory, a base URL string and an OkHttpClient.
 * PassengerApiModule.INSTANCE.providePassengerRetrofit does the assembly, and the result is
 * checked for null before Dagger hands it on. The String and OkHttpClient inputs have the types
 * that the base URL and OkHttpClient factories in this package produce.
 */
package com.bridatix.network.passenger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PassengerApiModule_ProvidePassengerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<String> userTokenBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PassengerApiModule_ProvidePassengerRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> userTokenBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.userTokenBaseUrlProvider = userTokenBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every get re-resolves all three providers. If the client provider does not cache, each call
    // runs the whole chain again, from the interceptors to a new OkHttpClient.
    return providePassengerRetrofit(gsonConverterFactoryProvider.get(), userTokenBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static PassengerApiModule_ProvidePassengerRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> userTokenBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wrapping adapts the javax.inject providers to the Dagger Provider fields.
    return new PassengerApiModule_ProvidePassengerRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(userTokenBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static PassengerApiModule_ProvidePassengerRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> userTokenBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PassengerApiModule_ProvidePassengerRetrofitFactory(gsonConverterFactoryProvider, userTokenBaseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit providePassengerRetrofit(GsonConverterFactory gsonConverterFactory,
      String userTokenBaseUrl, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException here rather than reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(PassengerApiModule.INSTANCE.providePassengerRetrofit(gsonConverterFactory, userTokenBaseUrl, okHttpClient));
  }
}
