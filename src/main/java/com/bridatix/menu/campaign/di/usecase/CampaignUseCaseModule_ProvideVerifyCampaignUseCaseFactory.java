/*
 * Supplies a VerifyCampaignUseCase from a PassengerCampaignRepository: the create methods store a
 * provider, get resolves it, and the static provide method lets CampaignUseCaseModule.INSTANCE
 * build the result. The repository is not touched until get is called.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.VerifyCampaignUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory implements Factory<VerifyCampaignUseCase> {
  /**
   * Resolved on every get call; this class keeps neither the repository nor any use case it has
   * produced.
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyCampaignUseCase get() {
    return provideVerifyCampaignUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideVerifyCampaignUseCaseFactory(repositoryProvider);
  }

  public static VerifyCampaignUseCase provideVerifyCampaignUseCase(
      PassengerCampaignRepository repository) {
    // Passes the module's result through a null check, so a null return throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideVerifyCampaignUseCase(repository));
  }
}
