/*
 * Produces a GetRiderCouponsUseCase on demand by resolving a RiderCampaignRepository from its
 * provider and delegating construction to CampaignUseCaseModule.INSTANCE. Wiring code picks one of
 * the two create overloads, then calls get whenever the use case is needed.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory implements Factory<GetRiderCouponsUseCase> {
  /**
   * Kept unresolved until get runs; the factory never caches the repository or the use case it
   * returns.
   */
  private final Provider<RiderCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory(
      Provider<RiderCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRiderCouponsUseCase get() {
    return provideGetRiderCouponsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory create(
      javax.inject.Provider<RiderCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory create(
      Provider<RiderCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetRiderCouponsUseCaseFactory(repositoryProvider);
  }

  public static GetRiderCouponsUseCase provideGetRiderCouponsUseCase(
      RiderCampaignRepository repository) {
    // Direct callers can pass a repository themselves; a null from the module still ends in an
    // exception.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetRiderCouponsUseCase(repository));
  }
}
