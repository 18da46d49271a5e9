/*
 * Builds GetRiderCampaignsUseCase objects for a Dagger graph from one RiderCampaignRepository
 * provider. The provider is stored at construction and read only when get runs, so the repository
 * is not resolved while the graph is being wired.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRiderCampaignsUseCase_Factory implements Factory<GetRiderCampaignsUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  public GetRiderCampaignsUseCase_Factory(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
  }

  @Override
  public GetRiderCampaignsUseCase get() {
    // Each call yields a new use case built around whatever repository the provider returns at
    // that moment.
    return newInstance(riderCampaignRepositoryProvider.get());
  }

  public static GetRiderCampaignsUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    // Wraps the javax.inject provider so it fits the Provider field type.
    return new GetRiderCampaignsUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider));
  }

  public static GetRiderCampaignsUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new GetRiderCampaignsUseCase_Factory(riderCampaignRepositoryProvider);
  }

  public static GetRiderCampaignsUseCase newInstance(
      RiderCampaignRepository riderCampaignRepository) {
    return new GetRiderCampaignsUseCase(riderCampaignRepository);
  }
}
