/*
 * Gives the reservation activity screen its navigation actions by forwarding each call to the
 * method of the same name on MapNavGraphDirections, passing the arguments unchanged and in the
 * same order. Every NavDirections returned is therefore whatever that shared graph object builds.
 * The class holds no state and callers use the companion functions directly, typically handing the
 * result to a NavController. Where a parameter has a default here, that value is always passed on
 * explicitly, so a caller who omits it gets this file's default and not any default
 * MapNavGraphDirections might declare.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation

import androidx.navigation.NavDirections

import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.courier.domain.model.CourierAgreementsArgsModel
import com.bridatix.courier.domain.model.CourierFormArgsModel
import com.bridatix.courier.domain.model.CourierPackageDetailArgsModel
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MapNavGraphDirections
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import com.bridatix.transfer.summary.TransferSummaryArgsModel
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor blocks instances, so the companion functions are the only way in; adding
 * an action means adding a companion function that delegates the same way.
 */
class ReservationActivityFRDirections private constructor() {
    companion object {
        /**
         * Each action is a single expression with no checks of its own, so null handling and
         * argument validation are left to the MapNavGraphDirections counterpart.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * A caller that leaves out isInInstructionTimer passes false to the shared action rather
         * than leaving the flag unset.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * Mirrors the OTP action above: the default is false and the flag is passed through
         * unchanged.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * With no argument, the literal "Menu" is sent as source, so callers from other entry
         * points must name their own source or they will be reported as coming from the menu.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default, so every caller must supply it; the Int is forwarded
         * without any range check.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; leaving out the other two sends null notes and isReadOnly
         * false, so the sheet opens editable with no prefilled text.
         */
        fun actionGlobalTransferNotesBottomSheetFR(transferId: Int, transferNotes: String? = null, isReadOnly: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The model is nullable but has no default, so callers must still write null explicitly
         * when they have no form data, unlike actionGlobalSelectAddress and
         * actionGlobalTripConfirm below.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Called with no arguments, this sends PlannedTripsType.MAIN and false, so a caller
         * returning from the reservation summary must set isCameFromResSummary itself.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * With no argument, the time selector receives SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(
            selectedDateType
        )

        /**
         * Defaults to null, so the address picker can be opened with no model at all.
         */
        fun actionGlobalSelectAddress(
            argsModel: SelectAddressArgsModel? = null,
        ): NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        /**
         * Takes no arguments, so nothing from the current screen reaches the reservation activity
         * destination through this action.
         */
        fun actionGlobalReservationActivity(): NavDirections = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

        /**
         * The model is required and forwarded as is; the call is only split across lines.
         */
        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(
            argsModel
        )

        /**
         * Requires a full summary model; there is no default, so it cannot be opened empty.
         */
        fun actionGlobalReservationSummary(
            argsModel: ReservationSummaryArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(
            argsModel
        )

        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(
            argsModel
        )

        /**
         * Defaults to null, matching actionGlobalSelectAddress in letting the confirm screen open
         * without a model.
         */
        fun actionGlobalTripConfirm(
            tripConfirmArgsModel: TripConfirmArgsModel? = null,
        ): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * Takes no arguments, unlike actionGlobalPlannedTrips, so neither a type nor an origin
         * flag can be passed to this destination.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Transfer counterpart of actionGlobalPlannedTrips: with no arguments it sends
         * TransferPlannedTripsType.MAIN and false for isCameFromTransferSummary.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(
            argsModel: TransferSummaryArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(
            argsModel: TransferConfirmArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(
            argsModel: TransferDetailArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * Last action; like the others it only forwards the review model to the shared graph.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
