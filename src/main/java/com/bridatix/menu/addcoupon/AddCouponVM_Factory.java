/*
 * Builds AddCouponVM instances for Dagger. The constructor stores four use-case providers. Each
 * get() pulls one value from every provider and passes them, in a fixed order, to the AddCouponVM
 * constructor. The two create overloads take either javax.inject or Dagger providers; the
 * javax.inject ones are wrapped so both paths reach the same constructor. newInstance is a static
 * path that skips providers when the caller already holds the four use cases.
 */
package com.bridatix.menu.addcoupon;

import com.bridatix.menu.addcoupon.domain.usecase.AddCouponUseCase;
import com.bridatix.menu.campaign.domain.usecase.AddPassengerCrmCouponUseCase;
import com.bridatix.menu.campaign.domain.usecase.VerifyCampaignUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddCouponVM_Factory implements Factory<AddCouponVM> {
  /**
   * Nothing is fetched from these providers until get() runs, so building the factory does not
   * build any use case.
   */
  private final Provider<AddCouponUseCase> addCouponUseCaseProvider;

  private final Provider<AddPassengerCrmCouponUseCase> addPassengerCrmCouponUseCaseProvider;

  private final Provider<VerifyCampaignUseCase> verifyCampaignUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public AddCouponVM_Factory(Provider<AddCouponUseCase> addCouponUseCaseProvider,
      Provider<AddPassengerCrmCouponUseCase> addPassengerCrmCouponUseCaseProvider,
      Provider<VerifyCampaignUseCase> verifyCampaignUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.addCouponUseCaseProvider = addCouponUseCaseProvider;
    this.addPassengerCrmCouponUseCaseProvider = addPassengerCrmCouponUseCaseProvider;
    this.verifyCampaignUseCaseProvider = verifyCampaignUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public AddCouponVM get() {
    // A new AddCouponVM is made on every call, because this factory caches nothing. Whether the
    // four use cases are shared between view models depends only on how their providers are
    // scoped.
    return newInstance(addCouponUseCaseProvider.get(), addPassengerCrmCouponUseCaseProvider.get(), verifyCampaignUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static AddCouponVM_Factory create(
      javax.inject.Provider<AddCouponUseCase> addCouponUseCaseProvider,
      javax.inject.Provider<AddPassengerCrmCouponUseCase> addPassengerCrmCouponUseCaseProvider,
      javax.inject.Provider<VerifyCampaignUseCase> verifyCampaignUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, so this overload ends in the
    // same constructor as the overload below.
    return new AddCouponVM_Factory(Providers.asDaggerProvider(addCouponUseCaseProvider), Providers.asDaggerProvider(addPassengerCrmCouponUseCaseProvider), Providers.asDaggerProvider(verifyCampaignUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static AddCouponVM_Factory create(Provider<AddCouponUseCase> addCouponUseCaseProvider,
      Provider<AddPassengerCrmCouponUseCase> addPassengerCrmCouponUseCaseProvider,
      Provider<VerifyCampaignUseCase> verifyCampaignUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new AddCouponVM_Factory(addCouponUseCaseProvider, addPassengerCrmCouponUseCaseProvider, verifyCampaignUseCaseProvider, trackEventsUseCaseProvider);
  }

  public static AddCouponVM newInstance(AddCouponUseCase addCouponUseCase,
      AddPassengerCrmCouponUseCase addPassengerCrmCouponUseCase,
      VerifyCampaignUseCase verifyCampaignUseCase, TrackEventsUseCase trackEventsUseCase) {
    // The arguments go straight through in constructor order: add-coupon, passenger CRM coupon,
    // verify campaign, then event tracking.
    return new AddCouponVM(addCouponUseCase, addPassengerCrmCouponUseCase, verifyCampaignUseCase, trackEventsUseCase);
  }
}
