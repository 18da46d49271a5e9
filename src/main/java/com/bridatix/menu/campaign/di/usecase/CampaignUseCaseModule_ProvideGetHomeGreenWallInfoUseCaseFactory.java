/*
 * Supplies a GetHomeGreenWallInfoUseCase backed by a PassengerCampaignRepository. get() resolves
 * the repository through the held provider and passes it to the static provide method, which calls
 * the CampaignUseCaseModule singleton and throws when the returned use case is null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory implements Factory<GetHomeGreenWallInfoUseCase> {
  /**
   * The repository is not resolved until get() is called.
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeGreenWallInfoUseCase get() {
    // Every call looks up the repository and calls the module anew, since the factory keeps
    // nothing.
    return provideGetHomeGreenWallInfoUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Wraps the javax.inject provider so it matches the Dagger provider type of the field.
    return new CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetHomeGreenWallInfoUseCaseFactory(repositoryProvider);
  }

  public static GetHomeGreenWallInfoUseCase provideGetHomeGreenWallInfoUseCase(
      PassengerCampaignRepository repository) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetHomeGreenWallInfoUseCase(repository));
  }
}
