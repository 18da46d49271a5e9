/*
 * Assembles the AWS Retrofit instance from three dependencies: a Gson converter factory, a base
 * URL string and an OkHttpClient. get resolves the providers in that order and passes the values
 * to AwsModule.INSTANCE.provideAwsRetrofit. The URL and client used are whatever the bound
 * providers return at call time. checkNotNullFromProvides throws if the module returns null.
 */
package com.bridatix.network.aws.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AwsModule_ProvideAwsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Any Provider<String> is accepted here, so whoever constructs the factory decides which URL
   * Retrofit targets.
   */
  private final Provider<String> awsBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AwsModule_ProvideAwsRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<String> awsBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.awsBaseUrlProvider = awsBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAwsRetrofit(gsonConverterFactoryProvider.get(), awsBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static AwsModule_ProvideAwsRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> awsBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps each javax.inject provider as a Dagger provider, keeping the argument order converter,
    // base URL, client.
    return new AwsModule_ProvideAwsRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(awsBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static AwsModule_ProvideAwsRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<String> awsBaseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AwsModule_ProvideAwsRetrofitFactory(gsonConverterFactoryProvider, awsBaseUrlProvider, okHttpClientProvider);
  }

  /**
   * Callable directly with concrete values, bypassing providers; the arguments go to the module
   * unchanged.
   */
  public static Retrofit provideAwsRetrofit(GsonConverterFactory gsonConverterFactory, String baseUrl,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AwsModule.INSTANCE.provideAwsRetrofit(gsonConverterFactory, baseUrl, okHttpClient));
  }
}
