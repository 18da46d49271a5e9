/*
 * Builds a GetPassengerCampaignsUseCase from a PassengerCampaignRepository. get() takes the
 * repository from its provider and hands it to the static provide method, which calls the
 * CampaignUseCaseModule singleton and rejects a null result with an exception.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory implements Factory<GetPassengerCampaignsUseCase> {
  /**
   * Provider for the passenger repository; consulted at each get(), never at construction.
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassengerCampaignsUseCase get() {
    // Because nothing is cached, each call resolves the repository and invokes the module again.
    return provideGetPassengerCampaignsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Wraps a javax.inject provider into Dagger's type before building the factory.
    return new CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetPassengerCampaignsUseCaseFactory(repositoryProvider);
  }

  public static GetPassengerCampaignsUseCase provideGetPassengerCampaignsUseCase(
      PassengerCampaignRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetPassengerCampaignsUseCase(repository));
  }
}
