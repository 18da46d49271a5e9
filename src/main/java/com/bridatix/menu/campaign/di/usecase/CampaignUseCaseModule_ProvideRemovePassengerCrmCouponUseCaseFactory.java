/*
 * Creates a RemovePassengerCrmCouponUseCase for injection: get pulls a PassengerCampaignRepository
 * from the stored provider and forwards it to the static provide method, which calls
 * CampaignUseCaseModule.INSTANCE. The two create overloads differ only in the provider type they
 * accept, and neither asks for the repository.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.RemovePassengerCrmCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory implements Factory<RemovePassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePassengerCrmCouponUseCase get() {
    // The repository lookup happens first, so a failure there stops the call before the module is
    // reached.
    return provideRemovePassengerCrmCouponUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideRemovePassengerCrmCouponUseCaseFactory(repositoryProvider);
  }

  public static RemovePassengerCrmCouponUseCase provideRemovePassengerCrmCouponUseCase(
      PassengerCampaignRepository repository) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideRemovePassengerCrmCouponUseCase(repository));
  }
}
