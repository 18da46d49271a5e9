/*
 * Supplies a GetPassengerCouponsUseCase that wraps a PassengerCampaignRepository. get() resolves
 * the repository from the stored provider, then the static provide method passes it to the
 * CampaignUseCaseModule singleton and throws if the resulting use case is null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory implements Factory<GetPassengerCouponsUseCase> {
  /**
   * The repository dependency, requested anew on every get().
   */
  private final Provider<PassengerCampaignRepository> repositoryProvider;

  public CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassengerCouponsUseCase get() {
    // Each call repeats the repository lookup and the module call, because the factory holds no
    // result.
    return provideGetPassengerCouponsUseCase(repositoryProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory create(
      javax.inject.Provider<PassengerCampaignRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so both create overloads
    // share one constructor.
    return new CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory create(
      Provider<PassengerCampaignRepository> repositoryProvider) {
    return new CampaignUseCaseModule_ProvideGetPassengerCouponsUseCaseFactory(repositoryProvider);
  }

  public static GetPassengerCouponsUseCase provideGetPassengerCouponsUseCase(
      PassengerCampaignRepository repository) {
    // A null module result becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetPassengerCouponsUseCase(repository));
  }
}
