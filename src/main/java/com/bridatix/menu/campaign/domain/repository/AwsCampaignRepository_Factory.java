/*
 * Produces an AwsCampaignRepository wrapped around an AwsCampaignApiService, which is obtained
 * from a provider on every get(). No instance is kept, so each call yields a new repository.
 */
package com.bridatix.menu.campaign.domain.repository;

import com.bridatix.menu.campaign.data.source.remote.api.AwsCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsCampaignRepository_Factory implements Factory<AwsCampaignRepository> {
  private final Provider<AwsCampaignApiService> awsCampaignApiServiceProvider;

  public AwsCampaignRepository_Factory(
      Provider<AwsCampaignApiService> awsCampaignApiServiceProvider) {
    this.awsCampaignApiServiceProvider = awsCampaignApiServiceProvider;
  }

  @Override
  public AwsCampaignRepository get() {
    return newInstance(awsCampaignApiServiceProvider.get());
  }

  public static AwsCampaignRepository_Factory create(
      javax.inject.Provider<AwsCampaignApiService> awsCampaignApiServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it, so the field has
    // the same type whichever create overload is used.
    return new AwsCampaignRepository_Factory(Providers.asDaggerProvider(awsCampaignApiServiceProvider));
  }

  public static AwsCampaignRepository_Factory create(
      Provider<AwsCampaignApiService> awsCampaignApiServiceProvider) {
    return new AwsCampaignRepository_Factory(awsCampaignApiServiceProvider);
  }

  public static AwsCampaignRepository newInstance(AwsCampaignApiService awsCampaignApiService) {
    return new AwsCampaignRepository(awsCampaignApiService);
  }
}
