/*
 * Supplies an OkHttpClient built by CampaignModule.INSTANCE.provideCampaignOkHttpClient from a
 * Context. The Context provider is held and read only in get(), so every get() call fetches the
 * Context and asks the module for a client again.
 */
package com.bridatix.network.aws.campaign;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class CampaignModule_ProvideCampaignOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public CampaignModule_ProvideCampaignOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideCampaignOkHttpClient(contextProvider.get());
  }

  public static CampaignModule_ProvideCampaignOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wrapping the javax provider lets callers holding either Provider type reach the same
    // constructor.
    return new CampaignModule_ProvideCampaignOkHttpClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static CampaignModule_ProvideCampaignOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new CampaignModule_ProvideCampaignOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideCampaignOkHttpClient(Context context) {
    // A null client from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignOkHttpClient(context));
  }
}
