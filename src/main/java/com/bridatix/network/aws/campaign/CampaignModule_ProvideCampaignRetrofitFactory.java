/*
 * Assembles a Retrofit instance from three injected parts, a GsonConverterFactory, a base URL
 * string and an OkHttpClient, by passing them to CampaignModule.INSTANCE.provideCampaignRetrofit.
 * The factory keeps only the providers, so nothing is resolved until get(). get() reads all three
 * in turn and asks the module for a Retrofit on each call. Either create overload builds the same
 * kind of factory, and the javax one first adapts each provider.
 */
package com.bridatix.network.aws.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CampaignModule_ProvideCampaignRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Typed only as String, so the compiler cannot catch a wrong string provider passed into this
   * slot.
   */
  private final Provider<String> campaignBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CampaignModule_ProvideCampaignRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> campaignBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.campaignBaseUrlProvider = campaignBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order matches provideCampaignRetrofit's parameters (converter, base URL, client),
    // and the three providers are called left to right.
    return provideCampaignRetrofit(gsonConverterFactoryProvider.get(), campaignBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static CampaignModule_ProvideCampaignRetrofitFactory create(
      javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      javax.inject.Provider<String> campaignBaseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new CampaignModule_ProvideCampaignRetrofitFactory(Providers.asDaggerProvider(gsonConverterFactoryProvider), Providers.asDaggerProvider(campaignBaseUrlProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static CampaignModule_ProvideCampaignRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<String> campaignBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CampaignModule_ProvideCampaignRetrofitFactory(gsonConverterFactoryProvider, campaignBaseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit provideCampaignRetrofit(GsonConverterFactory gsonConverterFactory,
      String campaignBaseUrl, OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignRetrofit(gsonConverterFactory, campaignBaseUrl, okHttpClient));
  }
}
