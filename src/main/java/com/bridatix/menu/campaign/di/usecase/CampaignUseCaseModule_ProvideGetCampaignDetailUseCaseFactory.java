/*
 * Supplies a GetRiderCampaignDetailUseCase whose input is an AwsCampaignRepository. get() pulls
 * the repository from the provider and hands it to the static provideGetCampaignDetailUseCase,
 * which asks the CampaignUseCaseModule singleton for the use case and throws if it is null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.AwsCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory implements Factory<GetRiderCampaignDetailUseCase> {
  /**
   * Only dependency; resolved lazily inside get().
   */
  private final Provider<AwsCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory(
      Provider<AwsCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRiderCampaignDetailUseCase get() {
    // Each call resolves the repository and calls the module again, as nothing is cached.
    return provideGetCampaignDetailUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory create(
      javax.inject.Provider<AwsCampaignRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before construction.
    return new CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory create(
      Provider<AwsCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetCampaignDetailUseCaseFactory(repositoryProvider);
  }

  public static GetRiderCampaignDetailUseCase provideGetCampaignDetailUseCase(
      AwsCampaignRepository repository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so a null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetCampaignDetailUseCase(repository));
  }
}
