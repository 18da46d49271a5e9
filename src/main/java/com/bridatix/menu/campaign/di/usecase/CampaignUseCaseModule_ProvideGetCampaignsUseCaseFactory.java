/*
 * Supplies a GetRiderCampaignsUseCase built on a RiderCampaignRepository. get() takes the
 * repository from the stored provider, and the static provide method asks the
 * CampaignUseCaseModule singleton for the use case, failing fast if it returns null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory implements Factory<GetRiderCampaignsUseCase> {
  /**
   * Provider for the rider repository, consulted at every get().
   */
  private final Provider<RiderCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory(
      Provider<RiderCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRiderCampaignsUseCase get() {
    // Without a cached value, each call repeats the repository lookup and the module call.
    return provideGetCampaignsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory create(
      javax.inject.Provider<RiderCampaignRepository> repositoryProvider) {
    // Converts a javax.inject provider to Dagger's provider type so both create overloads build
    // the same factory.
    return new CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory create(
      Provider<RiderCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetCampaignsUseCaseFactory(repositoryProvider);
  }

  public static GetRiderCampaignsUseCase provideGetCampaignsUseCase(
      RiderCampaignRepository repository) {
    // Null from the module becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetCampaignsUseCase(repository));
  }
}
