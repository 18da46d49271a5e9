/*
 * Assembles a RideStartedVM from thirteen dependencies, each held behind a provider until it is
 * needed. The constructor and both create overloads only store or adapt providers. No dependency
 * is fetched until get() runs, and get() then resolves all thirteen and forwards them to
 * newInstance, which is the only place that invokes the view model constructor. Parameter order is
 * identical across the constructor, create, get and newInstance, and a maintainer adding a
 * dependency must extend all five in the same position.
 */
package com.bridatix.rider.startride;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletRefundPermissionUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.menu.payment.domain.usecase.UpdateWalletRefundPermissionUseCase;
import com.bridatix.reservation.VehicleDetailsUseCase;
import com.bridatix.rider.GetMaxVehicleDistanceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideStartedVM_Factory implements Factory<RideStartedVM> {
  /**
   * Each field keeps one provider unresolved, so building the factory does not build any use case.
   */
  private final Provider<RideStatusUseCase> rideStatusUseCaseProvider;

  /**
   * The field name refers to payment details, but the type it supplies is
   * RiderGetDefaultCardUseCase.
   */
  private final Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider;

  private final Provider<TopCaseOpenUseCase> topCaseOpenUseCaseProvider;

  private final Provider<IotUnlockUseCase> iotUnlockUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<GetRiderAppliedCouponUseCase> getRiderAppliedCouponUseCaseProvider;

  private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

  private final Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider;

  private final Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider;

  private final Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider;

  /**
   * The constructor takes providers in the same order as the RideStartedVM constructor. All
   * thirteen types differ, so passing two of them in swapped order fails to compile instead of
   * wiring the wrong object.
   */
  public RideStartedVM_Factory(Provider<RideStatusUseCase> rideStatusUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<TopCaseOpenUseCase> topCaseOpenUseCaseProvider,
      Provider<IotUnlockUseCase> iotUnlockUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<GetRiderAppliedCouponUseCase> getRiderAppliedCouponUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    // Plain assignments: nothing is resolved, checked or copied here.
    this.rideStatusUseCaseProvider = rideStatusUseCaseProvider;
    this.getDefaultPaymentDetailUseCaseProvider = getDefaultPaymentDetailUseCaseProvider;
    this.topCaseOpenUseCaseProvider = topCaseOpenUseCaseProvider;
    this.iotUnlockUseCaseProvider = iotUnlockUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.getRiderAppliedCouponUseCaseProvider = getRiderAppliedCouponUseCaseProvider;
    this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
    this.vehicleDetailsUseCaseProvider = vehicleDetailsUseCaseProvider;
    this.getMaxVehicleDistanceUseCaseProvider = getMaxVehicleDistanceUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.updateWalletRefundPermissionUseCaseProvider = updateWalletRefundPermissionUseCaseProvider;
    this.getWalletRefundPermissionUseCaseProvider = getWalletRefundPermissionUseCaseProvider;
  }

  @Override
  public RideStartedVM get() {
    // Java evaluates arguments left to right, so rideStatusUseCaseProvider is resolved first and
    // getWalletRefundPermissionUseCaseProvider last. If any provider throws, the providers after
    // it are not asked and no view model is returned. Because newInstance always uses new, two
    // get() calls give two separate RideStartedVM objects, although they can share dependencies if
    // those providers are scoped.
    return newInstance(rideStatusUseCaseProvider.get(), getDefaultPaymentDetailUseCaseProvider.get(), topCaseOpenUseCaseProvider.get(), iotUnlockUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), getRiderAppliedCouponUseCaseProvider.get(), claimableCampaignUseCaseProvider.get(), vehicleDetailsUseCaseProvider.get(), getMaxVehicleDistanceUseCaseProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get(), updateWalletRefundPermissionUseCaseProvider.get(), getWalletRefundPermissionUseCaseProvider.get());
  }

  /**
   * This overload accepts javax.inject providers, such as those handed over by older component
   * code, and adapts each one before delegating to the constructor.
   */
  public static RideStartedVM_Factory create(
      javax.inject.Provider<RideStatusUseCase> rideStatusUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      javax.inject.Provider<TopCaseOpenUseCase> topCaseOpenUseCaseProvider,
      javax.inject.Provider<IotUnlockUseCase> iotUnlockUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<GetRiderAppliedCouponUseCase> getRiderAppliedCouponUseCaseProvider,
      javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      javax.inject.Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      javax.inject.Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      javax.inject.Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    // Each of the thirteen arguments is wrapped with Providers.asDaggerProvider in constructor
    // order, so the stored fields always have the dagger.internal.Provider type that get() uses.
    return new RideStartedVM_Factory(Providers.asDaggerProvider(rideStatusUseCaseProvider), Providers.asDaggerProvider(getDefaultPaymentDetailUseCaseProvider), Providers.asDaggerProvider(topCaseOpenUseCaseProvider), Providers.asDaggerProvider(iotUnlockUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(getRiderAppliedCouponUseCaseProvider), Providers.asDaggerProvider(claimableCampaignUseCaseProvider), Providers.asDaggerProvider(vehicleDetailsUseCaseProvider), Providers.asDaggerProvider(getMaxVehicleDistanceUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(updateWalletRefundPermissionUseCaseProvider), Providers.asDaggerProvider(getWalletRefundPermissionUseCaseProvider));
  }

  /**
   * When the caller already holds Dagger providers, they are passed through unchanged with no
   * wrapping.
   */
  public static RideStartedVM_Factory create(
      Provider<RideStatusUseCase> rideStatusUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<TopCaseOpenUseCase> topCaseOpenUseCaseProvider,
      Provider<IotUnlockUseCase> iotUnlockUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<GetRiderAppliedCouponUseCase> getRiderAppliedCouponUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UpdateWalletRefundPermissionUseCase> updateWalletRefundPermissionUseCaseProvider,
      Provider<GetWalletRefundPermissionUseCase> getWalletRefundPermissionUseCaseProvider) {
    return new RideStartedVM_Factory(rideStatusUseCaseProvider, getDefaultPaymentDetailUseCaseProvider, topCaseOpenUseCaseProvider, iotUnlockUseCaseProvider, getWalletBalanceUseCaseProvider, getRiderAppliedCouponUseCaseProvider, claimableCampaignUseCaseProvider, vehicleDetailsUseCaseProvider, getMaxVehicleDistanceUseCaseProvider, preferencesManagerProvider, sharedPrefManagerProvider, updateWalletRefundPermissionUseCaseProvider, getWalletRefundPermissionUseCaseProvider);
  }

  /**
   * Lets code that already has all thirteen dependency objects build the view model directly, with
   * no providers involved.
   */
  public static RideStartedVM newInstance(RideStatusUseCase rideStatusUseCase,
      RiderGetDefaultCardUseCase getDefaultPaymentDetailUseCase,
      TopCaseOpenUseCase topCaseOpenUseCase, IotUnlockUseCase iotUnlockUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase,
      GetRiderAppliedCouponUseCase getRiderAppliedCouponUseCase,
      ClaimableCampaignUseCase claimableCampaignUseCase,
      VehicleDetailsUseCase vehicleDetailsUseCase,
      GetMaxVehicleDistanceUseCase getMaxVehicleDistanceUseCase,
      PreferencesManager preferencesManager, SharedPrefManager sharedPrefManager,
      UpdateWalletRefundPermissionUseCase updateWalletRefundPermissionUseCase,
      GetWalletRefundPermissionUseCase getWalletRefundPermissionUseCase) {
    // Arguments go to the RideStartedVM constructor in declaration order. Changing that
    // constructor's signature means updating this call and the provider chain above it.
    return new RideStartedVM(rideStatusUseCase, getDefaultPaymentDetailUseCase, topCaseOpenUseCase, iotUnlockUseCase, getWalletBalanceUseCase, getRiderAppliedCouponUseCase, claimableCampaignUseCase, vehicleDetailsUseCase, getMaxVehicleDistanceUseCase, preferencesManager, sharedPrefManager, updateWalletRefundPermissionUseCase, getWalletRefundPermissionUseCase);
  }
}
