/*
 * Exposes the app-wide navigation actions to the reservation time selector bottom sheet as
 * NavDirections factories. Each function in the companion forwards its parameters in order to the
 * MapNavGraphDirections function of the same name and returns its result, so the target
 * destination and the argument packing are decided there. Callers hand the result to a
 * NavController's navigate. Nothing here holds state, and the functions can be called in any
 * order.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down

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
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import com.bridatix.transfer.summary.TransferSummaryArgsModel
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class ReservationTimeSelectorBottomSheetDirections private constructor() {
    companion object {
        /**
         * argsModel is required and non-null; the returned NavDirections is whatever
         * MapNavGraphDirections builds, not an object created here.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Takes the same DynamicDialogsArgsModel as actionGlobalDynamicBottomSheetFR; the two
         * differ only in which MapNavGraphDirections action they forward to.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * The default false is applied here, so a caller that omits isInInstructionTimer always
         * forwards false, whatever default MapNavGraphDirections declares; the same holds for
         * actionGlobalPaymentThreeDFR.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * source defaults to the literal "Menu", so callers that do not pass their own value
         * forward the string "Menu".
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default, so every caller must supply one; the Int is forwarded
         * unchanged, with no range check here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * transferId is required, while transferNotes defaults to null and isReadOnly defaults to
         * false; all three are forwarded by position, so their order must match
         * MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no arguments, so the returned directions carry only the action;
         * actionGlobalReservationActivity, actionGlobalTransferList and
         * actionGlobalPlannedTripsClone have the same shape.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * argsModel is nullable but has no default, so callers must write null explicitly when
         * they have no model, unlike actionGlobalSelectAddress and actionGlobalTripConfirm.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments this forwards type MAIN and isCameFromResSummary false; for example,
         * actionGlobalPlannedTrips(isCameFromResSummary = true) forwards MAIN and true.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * ACTION_NOW here matches the default in ReservationTimeSelectorBottomSheetArgs, so
         * navigating without an argument and reading args from a Bundle that lacks the key both
         * give ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Defaults argsModel to null, so actionGlobalSelectAddress() is a valid call and forwards
         * null.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * tripConfirmArgsModel defaults to null, as in actionGlobalSelectAddress; any handling of
         * null happens in the forwarded call.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Works like actionGlobalPlannedTrips, with TransferPlannedTripsType.MAIN and
         * isCameFromTransferSummary false as defaults; the arguments are forwarded by position.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(
            type, isCameFromTransferSummary
        )

        /**
         * Transfer counterpart of actionGlobalPickUpTime; the TransferPickUpTimeArgsModel is
         * forwarded without change here, and neither function accepts null.
         */
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * ReviewArgsModel is a different type from the TripEndReviewArgsModel used by
         * actionGlobalTripEndReviewFR, so one review action cannot be called with the other's
         * model.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    }
}
