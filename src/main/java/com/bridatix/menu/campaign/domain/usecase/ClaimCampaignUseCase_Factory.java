/*
 * Yields ClaimCampaignUseCase instances that wrap a RiderCampaignRepository, looked up from the
 * provider each time get() runs. The two create overloads differ only in whether the incoming
 * provider must first be adapted to Dagger's type.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClaimCampaignUseCase_Factory implements Factory<ClaimCampaignUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  public ClaimCampaignUseCase_Factory(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
  }

  @Override
  public ClaimCampaignUseCase get() {
    // Returns a fresh use case on every call; the repository's lifetime is owned by the provider.
    return newInstance(riderCampaignRepositoryProvider.get());
  }

  public static ClaimCampaignUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new ClaimCampaignUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider));
  }

  public static ClaimCampaignUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    // No adaptation is needed when the caller already passes Dagger's Provider.
    return new ClaimCampaignUseCase_Factory(riderCampaignRepositoryProvider);
  }

  public static ClaimCampaignUseCase newInstance(RiderCampaignRepository riderCampaignRepository) {
    return new ClaimCampaignUseCase(riderCampaignRepository);
  }
}
