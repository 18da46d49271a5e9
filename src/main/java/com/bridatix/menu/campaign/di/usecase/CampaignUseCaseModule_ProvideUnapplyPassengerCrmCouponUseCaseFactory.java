/*
 * Builds an UnapplyPassengerCrmCouponUseCase when the dependency graph needs one: get resolves a
 * PassengerCampaignRepository and passes it through the static provide method to
 * CampaignUseCaseModule.INSTANCE. The factory holds no state besides the provider, so repeated get
 * calls each repeat the lookup and the module call.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.UnapplyPassengerCrmCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory implements Factory<UnapplyPassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnapplyPassengerCrmCouponUseCase get() {
    return provideUnapplyPassengerCrmCouponUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Needed when the caller holds a javax.inject provider; it is adapted before being stored, so
    // get works the same either way.
    return new CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideUnapplyPassengerCrmCouponUseCaseFactory(repositoryProvider);
  }

  public static UnapplyPassengerCrmCouponUseCase provideUnapplyPassengerCrmCouponUseCase(
      PassengerCampaignRepository repository) {
    // A null from the module fails here with an exception rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideUnapplyPassengerCrmCouponUseCase(repository));
  }
}
