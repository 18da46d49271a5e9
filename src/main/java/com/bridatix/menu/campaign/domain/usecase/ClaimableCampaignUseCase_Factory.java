/*
 * Produces ClaimableCampaignUseCase objects backed by a RiderCampaignRepository. It shares that
 * dependency type with the claim use case, so both can be fed from one repository provider.
 * Construction is deferred until get(), which resolves the provider and hands the result to
 * newInstance.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClaimableCampaignUseCase_Factory implements Factory<ClaimableCampaignUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  public ClaimableCampaignUseCase_Factory(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
  }

  @Override
  public ClaimableCampaignUseCase get() {
    // Each call constructs a new use case; the factory remembers no instance.
    return newInstance(riderCampaignRepositoryProvider.get());
  }

  public static ClaimableCampaignUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new ClaimableCampaignUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider));
  }

  public static ClaimableCampaignUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new ClaimableCampaignUseCase_Factory(riderCampaignRepositoryProvider);
  }

  public static ClaimableCampaignUseCase newInstance(
      RiderCampaignRepository riderCampaignRepository) {
    // Usable without a factory when a repository is already available.
    return new ClaimableCampaignUseCase(riderCampaignRepository);
  }
}
