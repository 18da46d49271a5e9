/*
 * Yields a SetPassengerCouponUseCase by handing a PassengerCampaignRepository, taken from the
 * provider kept by the constructor, to
 * CampaignUseCaseModule.INSTANCE.provideSetPassengerCouponsUseCase. Creating the factory only
 * records the provider; the repository is looked up each time get is called.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.SetPassengerCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory implements Factory<SetPassengerCouponUseCase> {
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPassengerCouponUseCase get() {
    return provideSetPassengerCouponsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider field.
    return new CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideSetPassengerCouponsUseCaseFactory(repositoryProvider);
  }

  public static SetPassengerCouponUseCase provideSetPassengerCouponsUseCase(
      PassengerCampaignRepository repository) {
    // Rejects a null return from the module with an exception, so get and direct callers both get
    // a non-null use case or a failure.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideSetPassengerCouponsUseCase(repository));
  }
}
