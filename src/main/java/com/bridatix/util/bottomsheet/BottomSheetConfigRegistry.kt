/*
 * Maps navigation destination ids to the bottom sheet config provider that should handle them, and
 * turns a destination id plus a ConfigContext into a BottomSheetConfig on request. The map is
 * filled once inside buildMap when the object is first used, and is then only read. Callers can
 * ask hasProvider first, or call getConfigOrNull directly and treat null as "no sheet config for
 * this destination".
 */
package com.bridatix.util.bottomsheet

import com.bridatix.login.R
import com.bridatix.util.bottomsheet.providers.DispatchTripConfigProvider
import com.bridatix.util.bottomsheet.providers.FullscreenConfigProvider
import com.bridatix.util.bottomsheet.providers.MainFrConfigProvider
import com.bridatix.util.bottomsheet.providers.PublicTransportConfigProvider
import com.bridatix.util.bottomsheet.providers.RiderMainFrConfigProvider
import com.bridatix.util.bottomsheet.providers.SearchDriverConfigProvider
import com.bridatix.util.bottomsheet.providers.TripConfirmFrConfigProvider
import com.bridatix.util.bottomsheet.providers.WrappedContentConfigProvider

/**
 * Destination ID → [BottomSheetConfigProvider] registry.
 */
object BottomSheetConfigRegistry {

    /**
     * buildMap's put replaces any earlier value, so if an id appears in more than one block, the
     * provider from the last put for that id is the one kept. The order of the blocks below
     * therefore decides conflicts.
     */
    private val providers: Map<Int, BottomSheetConfigProvider> = buildMap {
        // Every id in this list is mapped to the same FullscreenConfigProvider object. Adding a
        // destination here is all it takes to give it the full-screen config.
        val fullscreenIds = listOf(
            R.id.selectAddressFR,
            R.id.addressPointPickerFR,
            R.id.paymentMethodFR,
            R.id.chatFR,
            R.id.tripEndReviewFR,
            R.id.inviteFriendsFR,
            R.id.addCardFR,
            R.id.paymentOtpFR,
            R.id.paymentThreeDFR,
            R.id.commentFR,
            R.id.cardVerificationFR,
            R.id.selfieVerificationFR,
            R.id.verificationFR,
            R.id.verificationForeignFR,
            R.id.verificationTcFR,
            R.id.dynamicWebViewFR,
            R.id.cameraFR,
            R.id.riderQRCodeFR,
            R.id.savedPlaceFR,
            R.id.addEditPlaceFR,
            R.id.searchPlaceFR,
            R.id.reservationPaymentFR,
            R.id.riderChecklistFR,
            R.id.rideEndChecklist,
            R.id.payDebtFR,
            R.id.campaignDetailFR,
            // Super Member merkezi
            R.id.superMemberFR,
            R.id.packageHistoryFR,
            R.id.superMemberPackageDetailFR,
            // Side menu list pages
            R.id.menuHomeFR,
            R.id.campaignFR,
            R.id.personalInfoFR,
            R.id.profileFR,
            R.id.changeNameSurnameFR,
            R.id.changeEmailFR,
            R.id.phoneNumberFR,
            R.id.menuSettingsFR,
            R.id.commPrefsFR,
            R.id.appLangFR,
            R.id.contractFR,
            R.id.menuNotificationFR,
            R.id.menuActivityFR,
            R.id.menuActivityDetailFR,
            R.id.menuActivityReceiptFR,
            R.id.supportCenterWebViewFR,
            R.id.invoiceAddressFR,
            R.id.addressFilterFR,
            R.id.otherOptionsFR,
            R.id.addCouponFR,
            R.id.couponFR,
            R.id.deleteAccountFR,
            R.id.menuVerificationFR,
            R.id.paymentFR,
            R.id.topUpBalanceFR,
            R.id.sendMoneyToFriendFR,
            R.id.transitionFR,
            R.id.chatBotWebViewFR,
            // Courier
            R.id.courierFormFR,
            R.id.courierPackageDetailFR,
            R.id.courierAgreements,
            R.id.payDebtDetailFR,
            // Reservation
            R.id.plannedTripsFR,
            R.id.pickUpTimeFR,
            R.id.reservationActivityFR,
            R.id.reservationActivityDetailFR,
            R.id.reservationSummary,
            R.id.plannedTripsCloneFR,
        )
        // This writes one map entry per id. The list itself is only used to fill the map and is
        // not kept.
        fullscreenIds.forEach { id -> put(id, FullscreenConfigProvider) }

        // Full-screen
        listOf(
            R.id.complimentFR,
            R.id.blacklistFR,
            R.id.favoriteDriverFR,
            R.id.driverBadgeListFR,
            R.id.trustedContactsFR,
            R.id.trustedContactDetailFR,
            R.id.addTrustedContactFR,
            R.id.transferPlannedTripsFR,
            R.id.transferPickUpTimeFR,
            R.id.transferSummaryFR,
            R.id.transferListFR,
            R.id.transferDetailFR,
        ).forEach { id -> put(id, FullscreenConfigProvider) }

        // Each of these three destinations has a provider of its own, unlike the grouped lists.
        put(R.id.mainFr, MainFrConfigProvider)
        put(R.id.riderMainFR, RiderMainFrConfigProvider)
        put(R.id.tripConfirmFR, TripConfirmFrConfigProvider)
        // TripFragment + DispatchFragment DispatchTripConfigProvider kullanır
        listOf(
            R.id.dispatchFR,
            R.id.tripFragment,
        ).forEach { id -> put(id, DispatchTripConfigProvider) }
        // The search driver destination is the only id mapped to SearchDriverConfigProvider.
        put(R.id.searchDriverFR, SearchDriverConfigProvider)
        // These destinations share WrappedContentConfigProvider.
        listOf(
            R.id.selectFromMapFR,
            R.id.paymentMethodSelectionDialogFR,
            R.id.multiStopFR,
            R.id.transferConfirmFR,
        ).forEach { id -> put(id, WrappedContentConfigProvider) }
        // Transport
        listOf(
            R.id.publicTransportListFR,
            R.id.publicTransportDetailFR,
        ).forEach { id -> put(id, PublicTransportConfigProvider) }
    }

    /**
     * This only checks the key and never calls a provider. It returns false for any id not put
     * into the map above.
     */
    fun hasProvider(destinationId: Int): Boolean = providers.containsKey(destinationId)

    /**
     * For an unregistered id, the safe call returns null without running any provider. For a
     * registered id, the provider runs on every call, so the result can depend on the context
     * passed now. If the provider builds an invalid BottomSheetConfig, the exception from that
     * config's checks reaches the caller.
     */
    fun getConfigOrNull(destinationId: Int, context: ConfigContext): BottomSheetConfig? {
        return providers[destinationId]?.provide(context)
    }
}
