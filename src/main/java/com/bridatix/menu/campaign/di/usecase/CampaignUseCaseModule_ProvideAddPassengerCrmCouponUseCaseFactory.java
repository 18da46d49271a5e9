/*
 * Builds an AddPassengerCrmCouponUseCase around a PassengerCampaignRepository. get() obtains the
 * repository from the stored provider, passes it to the static provide method, and that method
 * asks the CampaignUseCaseModule singleton for the use case, throwing if the module gives back
 * null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.AddPassengerCrmCouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory implements Factory<AddPassengerCrmCouponUseCase> {
  /**
   * The repository is requested only when get() runs, not when the factory is built.
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPassengerCrmCouponUseCase get() {
    // No caching: every call resolves the repository anew and calls the module again.
    return provideAddPassengerCrmCouponUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so this overload shares the
    // Dagger-typed constructor.
    return new CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideAddPassengerCrmCouponUseCaseFactory(repositoryProvider);
  }

  public static AddPassengerCrmCouponUseCase provideAddPassengerCrmCouponUseCase(
      PassengerCampaignRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideAddPassengerCrmCouponUseCase(repository));
  }
}
