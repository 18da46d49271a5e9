/*
 * Supplies a GetPassengerCrmCouponsUseCase to the dependency graph: get asks the stored provider
 * for a PassengerCampaignRepository and passes it to CampaignUseCaseModule.INSTANCE through the
 * static provide method. The create overloads only store the provider, so no repository is
 * requested before get runs.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCrmCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory implements Factory<GetPassengerCrmCouponsUseCase> {
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassengerCrmCouponsUseCase get() {
    // The repository is fetched on every call, before the module method runs, so each call repeats
    // the whole lookup.
    return provideGetPassengerCrmCouponsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetPassengerCrmCouponsUseCaseFactory(repositoryProvider);
  }

  public static GetPassengerCrmCouponsUseCase provideGetPassengerCrmCouponsUseCase(
      PassengerCampaignRepository repository) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetPassengerCrmCouponsUseCase(repository));
  }
}
