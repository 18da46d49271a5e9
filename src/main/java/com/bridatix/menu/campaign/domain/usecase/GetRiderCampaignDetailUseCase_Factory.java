/*
 * Supplies GetRiderCampaignDetailUseCase objects to a Dagger graph. A factory is made once through
 * either create overload with a provider of AwsCampaignRepository. After that, each get call asks
 * that provider for a repository and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.AwsCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRiderCampaignDetailUseCase_Factory implements Factory<GetRiderCampaignDetailUseCase> {
  private final Provider<AwsCampaignRepository> awsCampaignRepositoryProvider;

  public GetRiderCampaignDetailUseCase_Factory(
      Provider<AwsCampaignRepository> awsCampaignRepositoryProvider) {
    this.awsCampaignRepositoryProvider = awsCampaignRepositoryProvider;
  }

  @Override
  public GetRiderCampaignDetailUseCase get() {
    // Returns a fresh use case on every call; only the repository provider decides whether the
    // repository itself is reused.
    return newInstance(awsCampaignRepositoryProvider.get());
  }

  public static GetRiderCampaignDetailUseCase_Factory create(
      javax.inject.Provider<AwsCampaignRepository> awsCampaignRepositoryProvider) {
    return new GetRiderCampaignDetailUseCase_Factory(Providers.asDaggerProvider(awsCampaignRepositoryProvider));
  }

  public static GetRiderCampaignDetailUseCase_Factory create(
      Provider<AwsCampaignRepository> awsCampaignRepositoryProvider) {
    return new GetRiderCampaignDetailUseCase_Factory(awsCampaignRepositoryProvider);
  }

  public static GetRiderCampaignDetailUseCase newInstance(
      AwsCampaignRepository awsCampaignRepository) {
    return new GetRiderCampaignDetailUseCase(awsCampaignRepository);
  }
}
