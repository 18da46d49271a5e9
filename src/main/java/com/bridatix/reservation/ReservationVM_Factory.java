/*
 * Builds ReservationVM instances from eighteen injected dependencies. The factory holds one
 * provider per dependency, resolves them all in get() and passes the results to newInstance, which
 * calls the ReservationVM constructor. Two static create overloads build the factory: one adapts
 * javax.inject providers through Providers.asDaggerProvider, and the other takes dagger.internal
 * providers as they are. No dependency is resolved when the factory is constructed, only each time
 * get() runs, so a failing provider shows up at that call. The eighteen values keep one order
 * everywhere: the fields, the constructor, both create methods, get and newInstance.
 */
package com.bridatix.reservation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.rider.GetMaxVehicleDistanceUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Factory<ReservationVM>, so callers obtain a view model through get(). The factory
 * keeps no ReservationVM of its own and has no mutable state, because every field is final and is
 * set once in the constructor.
 */
public final class ReservationVM_Factory implements Factory<ReservationVM> {
    /**
     * Supplies the first ReservationVM constructor argument. Each field below follows the same
     * rule: its position in the declarations is its position in the constructor call.
     */
    private final Provider<StartReservationUseCase> startReservationUseCaseProvider;

    /**
     * Supplies the second argument. get() resolves it right after the first and before any
     * payment-related dependency.
     */
    private final Provider<CheckBeforeReservationUseCase> checkBeforeReservationUseCaseProvider;

    /**
     * Typed for RiderGetDefaultCardUseCase and feeds the third constructor argument, which
     * newInstance calls riderGetDefaultCardUseCase, so the field and parameter names differ for
     * the same value.
     */
    private final Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider;

    private final Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider;

    private final Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider;

    /**
     * get() on this field returns a GlideProvider instance, which is passed sixth. The field is
     * the outer provider layer, so a bare GlideProvider cannot be stored here in its place.
     */
    private final Provider<GlideProvider> glideProvider;

    private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

    private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

    /**
     * Yields the PreferencesManager passed as the ninth argument, named preferencesManager in
     * newInstance.
     */
    private final Provider<PreferencesManager> dataStoreProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider;

    private final Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider;

    private final Provider<GetRiderAppliedCouponUseCase> getAppliedCouponUseCaseProvider;

    private final Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider;

    /**
     * Yields the SharedPrefManager passed fifteenth. It is separate from the PreferencesManager at
     * position nine, so ReservationVM receives both stores.
     */
    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

    private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

    /**
     * The eighteenth and last dependency. Adding a dependency means adding a field, a constructor
     * parameter, a parameter to both create methods and to newInstance, and a get() call, all at
     * the same position.
     */
    private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

    /**
     * Only stores the provider references and calls no get(), so building the factory never
     * constructs a use case or manager. A null provider is not noticed until get() dereferences
     * it.
     */
    public ReservationVM_Factory(Provider<StartReservationUseCase> startReservationUseCaseProvider,
                                 Provider<CheckBeforeReservationUseCase> checkBeforeReservationUseCaseProvider,
                                 Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
                                 Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
                                 Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
                                 Provider<GlideProvider> glideProvider,
                                 Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
                                 Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
                                 Provider<PreferencesManager> dataStoreProvider,
                                 Provider<PermissionManager> permissionManagerProvider,
                                 Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
                                 Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
                                 Provider<GetRiderAppliedCouponUseCase> getAppliedCouponUseCaseProvider,
                                 Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
                                 Provider<SharedPrefManager> sharedPrefManagerProvider,
                                 Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
                                 Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
                                 Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
        this.startReservationUseCaseProvider = startReservationUseCaseProvider;
        this.checkBeforeReservationUseCaseProvider = checkBeforeReservationUseCaseProvider;
        this.getDefaultPaymentDetailUseCaseProvider = getDefaultPaymentDetailUseCaseProvider;
        this.getVehicleImageUseCaseProvider = getVehicleImageUseCaseProvider;
        this.getRouteSelectedVehicleUseCaseProvider = getRouteSelectedVehicleUseCaseProvider;
        this.glideProvider = glideProvider;
        this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
        this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.getMasterpassCardsUseCaseProvider = getMasterpassCardsUseCaseProvider;
        this.enableRecurringPaymentsUseCaseProvider = enableRecurringPaymentsUseCaseProvider;
        this.getAppliedCouponUseCaseProvider = getAppliedCouponUseCaseProvider;
        this.getMaxVehicleDistanceUseCaseProvider = getMaxVehicleDistanceUseCaseProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
        this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
        this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    }

    /**
     * The one instance method; it is the Factory contract through which a caller turns the stored
     * providers into a ready view model.
     */
    @Override
    public ReservationVM get() {
        // Calls get() on each provider from left to right in parameter order and hands the results
        // to newInstance, so each call returns a new ReservationVM. Whether the eighteen
        // dependencies are shared or fresh across calls depends on how each provider is scoped. If
        // a provider throws, the providers after it are not called and no view model is built.
        return newInstance(startReservationUseCaseProvider.get(), checkBeforeReservationUseCaseProvider.get(), getDefaultPaymentDetailUseCaseProvider.get(), getVehicleImageUseCaseProvider.get(), getRouteSelectedVehicleUseCaseProvider.get(), glideProvider.get(), getWalletBalanceUseCaseProvider.get(), trackEventsUseCaseProvider.get(), dataStoreProvider.get(), permissionManagerProvider.get(), getMasterpassCardsUseCaseProvider.get(), enableRecurringPaymentsUseCaseProvider.get(), getAppliedCouponUseCaseProvider.get(), getMaxVehicleDistanceUseCaseProvider.get(), sharedPrefManagerProvider.get(), claimableCampaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get());
    }

    /**
     * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider so that it
     * fits the dagger.internal.Provider fields. The wrappers pass every get() call on to the
     * providers they wrap.
     */
    public static ReservationVM_Factory create(
            javax.inject.Provider<StartReservationUseCase> startReservationUseCaseProvider,
            javax.inject.Provider<CheckBeforeReservationUseCase> checkBeforeReservationUseCaseProvider,
            javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
            javax.inject.Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
            javax.inject.Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
            javax.inject.Provider<GlideProvider> glideProvider,
            javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
            javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            javax.inject.Provider<PreferencesManager> dataStoreProvider,
            javax.inject.Provider<PermissionManager> permissionManagerProvider,
            javax.inject.Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
            javax.inject.Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
            javax.inject.Provider<GetRiderAppliedCouponUseCase> getAppliedCouponUseCaseProvider,
            javax.inject.Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
            javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
            javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
            javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
            javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
        return new ReservationVM_Factory(
                Providers.asDaggerProvider(startReservationUseCaseProvider),
                Providers.asDaggerProvider(checkBeforeReservationUseCaseProvider),
                Providers.asDaggerProvider(getDefaultPaymentDetailUseCaseProvider),
                Providers.asDaggerProvider(getVehicleImageUseCaseProvider),
                Providers.asDaggerProvider(getRouteSelectedVehicleUseCaseProvider),
                Providers.asDaggerProvider(glideProvider),
                Providers.asDaggerProvider(getWalletBalanceUseCaseProvider),
                Providers.asDaggerProvider(trackEventsUseCaseProvider),
                Providers.asDaggerProvider(dataStoreProvider),
                Providers.asDaggerProvider(permissionManagerProvider),
                Providers.asDaggerProvider(getMasterpassCardsUseCaseProvider),
                Providers.asDaggerProvider(enableRecurringPaymentsUseCaseProvider),
                Providers.asDaggerProvider(getAppliedCouponUseCaseProvider),
                Providers.asDaggerProvider(getMaxVehicleDistanceUseCaseProvider),
                Providers.asDaggerProvider(sharedPrefManagerProvider),
                Providers.asDaggerProvider(claimableCampaignUseCaseProvider),
                Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider),
                Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider));
    }

    /**
     * Java overload resolution picks this method when the arguments are statically typed as
     * dagger.internal providers, and it stores them without wrapping.
     */
    public static ReservationVM_Factory create(
            Provider<StartReservationUseCase> startReservationUseCaseProvider,
            Provider<CheckBeforeReservationUseCase> checkBeforeReservationUseCaseProvider,
            Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
            Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
            Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
            Provider<GlideProvider> glideProvider,
            Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
            Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            Provider<PreferencesManager> dataStoreProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
            Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
            Provider<GetRiderAppliedCouponUseCase> getAppliedCouponUseCaseProvider,
            Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
            Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
            Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
        return new ReservationVM_Factory(startReservationUseCaseProvider, checkBeforeReservationUseCaseProvider, getDefaultPaymentDetailUseCaseProvider, getVehicleImageUseCaseProvider, getRouteSelectedVehicleUseCaseProvider, glideProvider, getWalletBalanceUseCaseProvider, trackEventsUseCaseProvider, dataStoreProvider, permissionManagerProvider, getMasterpassCardsUseCaseProvider, enableRecurringPaymentsUseCaseProvider, getAppliedCouponUseCaseProvider, getMaxVehicleDistanceUseCaseProvider, sharedPrefManagerProvider, claimableCampaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider, triggerWidgetUpdateUseCaseProvider);
    }

    /**
     * Builds a ReservationVM directly from resolved dependencies, with no providers involved.
     * get() uses it as its construction step, and code that already holds the instances can call
     * it directly. The parameter order mirrors the ReservationVM constructor.
     */
    public static ReservationVM newInstance(StartReservationUseCase startReservationUseCase,
                                            CheckBeforeReservationUseCase checkBeforeReservationUseCase,
                                            RiderGetDefaultCardUseCase riderGetDefaultCardUseCase,
                                            GetVehicleImageUseCase getVehicleImageUseCase,
                                            GetRouteSelectedVehicleUseCase getRouteSelectedVehicleUseCase,
                                            GlideProvider glideProvider,
                                            GetWalletBalanceUseCase getWalletBalanceUseCase,
                                            TrackEventsUseCase trackEventsUseCase,
                                            PreferencesManager preferencesManager,
                                            PermissionManager permissionManager,
                                            GetMasterpassCardsUseCase getMasterpassCardsUseCase,
                                            EnableRecurringPaymentsUseCase enableRecurringPaymentsUseCase,
                                            GetRiderAppliedCouponUseCase getRiderAppliedCouponUseCase,
                                            GetMaxVehicleDistanceUseCase getMaxVehicleDistanceUseCase,
                                            SharedPrefManager sharedPrefManager,
                                            ClaimableCampaignUseCase claimableCampaignUseCase,
                                            GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
                                            TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase) {
        // Passes every argument unchanged and in the same order. No null check happens here, so a
        // null argument reaches the constructor as it is.
        return new ReservationVM(startReservationUseCase, checkBeforeReservationUseCase, riderGetDefaultCardUseCase, getVehicleImageUseCase, getRouteSelectedVehicleUseCase, glideProvider, getWalletBalanceUseCase, trackEventsUseCase, preferencesManager, permissionManager, getMasterpassCardsUseCase, enableRecurringPaymentsUseCase, getRiderAppliedCouponUseCase, getMaxVehicleDistanceUseCase, sharedPrefManager, claimableCampaignUseCase, getRiderCampaignDetailUseCase, triggerWidgetUpdateUseCase);
    }
}
