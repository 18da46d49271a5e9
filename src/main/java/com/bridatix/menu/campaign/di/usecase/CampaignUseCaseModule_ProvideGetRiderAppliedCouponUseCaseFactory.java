/*
 * Hands out a GetRiderAppliedCouponUseCase built from a RiderCampaignRepository: the constructor
 * keeps a repository provider, get resolves it, and the static provide method asks
 * CampaignUseCaseModule.INSTANCE to assemble the use case. Nothing is resolved while the factory
 * is being created.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory implements Factory<GetRiderAppliedCouponUseCase> {
  private final Provider<RiderCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory(
      Provider<RiderCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRiderAppliedCouponUseCase get() {
    return provideGetRiderAppliedCouponUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory create(
      javax.inject.Provider<RiderCampaignRepository> repositoryProvider) {
    // Converts a javax.inject provider into the dagger.internal type that the constructor and
    // field expect; the other overload skips this step.
    return new CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory create(
      Provider<RiderCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetRiderAppliedCouponUseCaseFactory(repositoryProvider);
  }

  public static GetRiderAppliedCouponUseCase provideGetRiderAppliedCouponUseCase(
      RiderCampaignRepository repository) {
    // The module's return value is checked for null here, so a null aborts with an exception
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetRiderAppliedCouponUseCase(repository));
  }
}
