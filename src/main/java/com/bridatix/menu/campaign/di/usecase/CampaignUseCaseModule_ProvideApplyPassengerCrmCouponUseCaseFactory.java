/*
 * Builds an ApplyPassengerCrmCouponUseCase from a PassengerCampaignRepository. get() resolves the
 * repository through the held provider, then the static provide method asks the
 * CampaignUseCaseModule singleton for the use case and refuses a null answer with an exception.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.ApplyPassengerCrmCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory implements Factory<ApplyPassengerCrmCouponUseCase> {
  /**
   * Held provider for the repository; it is consulted at each get(), so its own scoping decides
   * whether the same repository comes back.
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyPassengerCrmCouponUseCase get() {
    // The factory stores no use case, so repeated calls invoke the module each time.
    return provideApplyPassengerCrmCouponUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Wraps a javax.inject provider into Dagger's provider type for the shared constructor.
    return new CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideApplyPassengerCrmCouponUseCaseFactory(repositoryProvider);
  }

  public static ApplyPassengerCrmCouponUseCase provideApplyPassengerCrmCouponUseCase(
      PassengerCampaignRepository repository) {
    // A null from the module method raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideApplyPassengerCrmCouponUseCase(repository));
  }
}
