/*
 * Gathers the graph-wide navigation actions under one directions type for the add-coupon screen,
 * so that screen's code can build a NavDirections for any of these destinations without naming
 * MapNavGraphDirections. Every function passes its arguments unchanged, in the same order, to the
 * MapNavGraphDirections function of the same name and returns that result. No state is held, so
 * calls can happen in any order and any number of times. Where a parameter has a default, the
 * value is set here, before delegation, so a caller that omits it always sends this file's
 * default.
 */
package com.bridatix.menu.addcoupon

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
 * The private constructor blocks instances, so the actions are reached only through the companion,
 * e.g. AddCouponFRDirections.actionGlobalMainFr().
 */
class AddCouponFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(
            argsModel
        )

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(
            argsModel
        )

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(
            argsModel
        )

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(
            pdfArgs
        )

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(
            argsModel
        )

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel
        )

        /**
         * With no argument, false is forwarded, so the OTP destination gets isInInstructionTimer =
         * false.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(
            isInInstructionTimer
        )

        /**
         * Uses the same default as the OTP action: calling it with no argument forwards false.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(
            isInInstructionTimer
        )

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(
            argsModel
        )

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(
            argsModel
        )

        /**
         * The fully qualified parameter type is the same class as the imported
         * AddTrustedContactArgsModel, so either spelling is accepted by callers.
         */
        fun actionGlobalAddTrustedContactFR(argsModel: com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel): NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(
            argsModel
        )

        /**
         * Omitting source forwards the literal "Menu", so a bare actionGlobalTrustedContactsFR()
         * gets source = "Menu".
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(
            source
        )

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(
            argsModel
        )

        /**
         * vehicleTypeId has no default, so every caller must supply it.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(
            vehicleTypeId
        )

        /**
         * Only transferId is required; e.g. actionGlobalTransferNotesBottomSheetFR(5) forwards (5,
         * null, false): no notes and an editable sheet. The three values are passed by position,
         * so their order must match the MapNavGraphDirections signature.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId, transferNotes, isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(
            argsModel
        )

        /**
         * Takes no arguments, so the result carries only the action and no destination arguments.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(
            chatBotArgs
        )

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections = MapNavGraphDirections.actionGlobalChatFR(
            argsModel
        )

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(
            argsModel
        )

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(
            campaignNavArgsModel
        )

        /**
         * The args model is nullable but has no default, so callers must pass a value or an
         * explicit null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections = MapNavGraphDirections.actionGlobalCourierForm(
            argsModel
        )

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(
            argsModel
        )

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(
            argsModel
        )

        /**
         * A bare call forwards (PlannedTripsType.MAIN, false). Both values go by position, so the
         * type must stay first and the flag second.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(
            type, isCameFromResSummary
        )

        /**
         * When no date type is given, SelectedDateType.ACTION_NOW is forwarded.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections =
            MapNavGraphDirections.actionGlobalReservationTimeSelector(
                selectedDateType
            )

        /**
         * Defaults to null, so a bare call forwards a null args model and any handling of the
         * missing model is left to the destination.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(
            argsModel
        )

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(
            argsModel
        )

        /**
         * Takes no arguments and carries none to the destination.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections =
            MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(
            argsModel
        )

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(
            argsModel
        )

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(
            argsModel
        )

        /**
         * Defaults to null, so the trip-confirm destination can be reached with no args model.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(
            tripConfirmArgsModel
        )

        /**
         * A separate action from actionGlobalPlannedTrips; it takes no type or flag and forwards
         * nothing.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * The transfer version of the planned-trips action: a bare call forwards
         * (TransferPlannedTripsType.MAIN, false). The arguments are passed by position, so their
         * order must match the MapNavGraphDirections function.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(
            argsModel
        )

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(
            argsModel
        )

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(
            argsModel
        )

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(
            argsModel
        )

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(
            argsModel
        )
    }
}
