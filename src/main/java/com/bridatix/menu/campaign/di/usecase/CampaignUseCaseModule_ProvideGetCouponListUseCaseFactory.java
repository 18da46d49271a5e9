/*
 * Builds a GetCouponListUseCase from two inputs: a RiderCampaignRepository and a
 * GetPassengerCrmCouponsUseCase. get() resolves both providers, rider repository first, and hands
 * them in that order to the static provide method. That method passes them to the
 * CampaignUseCaseModule singleton and throws if the module returns null.
 */
package com.bridatix.menu.campaign.di.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;
import com.bridatix.menu.campaign.domain.usecase.GetCouponListUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCrmCouponsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory implements Factory<GetCouponListUseCase> {
  /**
   * First dependency; it is resolved before the second one on each get().
   */
  private final Provider<RiderCampaignRepository> riderRepositoryProvider;

  /**
   * Second dependency, an already built use case that the module combines with the rider
   * repository.
   */
  private final Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider;

  public CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory(
      Provider<RiderCampaignRepository> riderRepositoryProvider,
      Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    this.riderRepositoryProvider = riderRepositoryProvider;
    // Both providers are stored without being called; resolution waits until get().
    this.getPassengerCrmCouponsUseCaseProvider = getPassengerCrmCouponsUseCaseProvider;
  }

  @Override
  public GetCouponListUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the use case
    // provider, and both run again on every call.
    return provideGetCouponListUseCase(riderRepositoryProvider.get(), getPassengerCrmCouponsUseCaseProvider.get());
  }

  public static CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory create(
      javax.inject.Provider<RiderCampaignRepository> riderRepositoryProvider,
      javax.inject.Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    // Each javax.inject provider is wrapped separately, keeping the parameter order the
    // constructor expects.
    return new CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory(Providers.asDaggerProvider(riderRepositoryProvider), Providers.asDaggerProvider(getPassengerCrmCouponsUseCaseProvider));
  }

  public static CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory create(
      Provider<RiderCampaignRepository> riderRepositoryProvider,
      Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    return new CampaignUseCaseModule_ProvideGetCouponListUseCaseFactory(riderRepositoryProvider, getPassengerCrmCouponsUseCaseProvider);
  }

  public static GetCouponListUseCase provideGetCouponListUseCase(RiderCampaignRepository repository,
      GetPassengerCrmCouponsUseCase gpccuc) {
    // The module receives the repository first and gpccuc second; checkNotNullFromProvides throws
    // NullPointerException if the result is null.
    return Preconditions.checkNotNullFromProvides(CampaignUseCaseModule.INSTANCE.provideGetCouponListUseCase(repository, gpccuc));
  }
}
