/*
 * Assembles GetCouponListUseCase from two dependencies: a RiderCampaignRepository and a
 * GetPassengerCrmCouponsUseCase. The second is the type produced by
 * GetPassengerCrmCouponsUseCase_Factory, so this use case is built on top of another use case as
 * well as on a repository. Both providers are stored unresolved and queried in get().
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCouponListUseCase_Factory implements Factory<GetCouponListUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  /**
   * If this provider is a GetPassengerCrmCouponsUseCase_Factory, every get() here also builds a
   * new passenger CRM coupons use case, since that factory does not cache.
   */
  private final Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider;

  public GetCouponListUseCase_Factory(Provider<RiderCampaignRepository> riderCampaignRepositoryProvider,
      Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
    this.getPassengerCrmCouponsUseCaseProvider = getPassengerCrmCouponsUseCaseProvider;
  }

  @Override
  public GetCouponListUseCase get() {
    // The repository is fetched before the nested use case because arguments evaluate left to
    // right. If either provider throws, no use case is built.
    return newInstance(riderCampaignRepositoryProvider.get(), getPassengerCrmCouponsUseCaseProvider.get());
  }

  public static GetCouponListUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider,
      javax.inject.Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    return new GetCouponListUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider), Providers.asDaggerProvider(getPassengerCrmCouponsUseCaseProvider));
  }

  public static GetCouponListUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider,
      Provider<GetPassengerCrmCouponsUseCase> getPassengerCrmCouponsUseCaseProvider) {
    return new GetCouponListUseCase_Factory(riderCampaignRepositoryProvider, getPassengerCrmCouponsUseCaseProvider);
  }

  public static GetCouponListUseCase newInstance(
      RiderCampaignRepository riderCampaignRepository,
      GetPassengerCrmCouponsUseCase getPassengerCrmCouponsUseCase) {
    return new GetCouponListUseCase(riderCampaignRepository, getPassengerCrmCouponsUseCase);
  }
}
