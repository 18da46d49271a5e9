/*
 * Supplies a GetOngoingCampaignsUseCase around a PassengerCampaignRepository. get() resolves the
 * repository through the stored provider, and the static provide method asks the
 * CampaignUseCaseModule singleton for the use case, throwing if the module returns null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetOngoingCampaignsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory implements Factory<GetOngoingCampaignsUseCase> {
  /**
   * Single dependency, resolved lazily on each get().
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOngoingCampaignsUseCase get() {
    // No memoization here, so repeated calls repeat the repository lookup and the module call.
    return provideGetOngoingCampaignsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, letting this overload reuse the
    // Dagger-typed constructor.
    return new CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetOngoingCampaignsUseCaseFactory(repositoryProvider);
  }

  public static GetOngoingCampaignsUseCase provideGetOngoingCampaignsUseCase(
      PassengerCampaignRepository repository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetOngoingCampaignsUseCase(repository));
  }
}
