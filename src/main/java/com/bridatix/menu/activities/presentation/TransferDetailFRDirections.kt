/*
 * Provides factory functions for the global navigation actions reachable from the transfer detail
 * screen. Each function passes its arguments unchanged and in order to the function of the same
 * name on MapNavGraphDirections and returns the NavDirections it gets back. No state is held, so
 * calls can be made in any order. The only behaviour added here is the default values of some
 * parameters, which apply when a caller leaves them out. No checks of its own are made.
 */
package com.bridatix.menu.activities.presentation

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
 * The private constructor means the class cannot be instantiated. Its functions are called through
 * the type, as in TransferDetailFRDirections.actionGlobalMainFr().
 */
class TransferDetailFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        /**
         * The parameter is named pdfArgs rather than argsModel. It is still passed on by position.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * If the flag is left out, false is forwarded, so actionGlobalPaymentOtpFR() behaves the
         * same as actionGlobalPaymentOtpFR(false).
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * This uses the same false default as the OTP action, so both payment steps get the same
         * flag when a caller does not set it.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(
            argsModel: SecurityCenterArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * If source is omitted, the literal "Menu" is forwarded.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"):
                NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * There is no default and no range check, so any Int, including zero or a negative number,
         * is passed through as it is.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int):
                NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required. For example, actionGlobalTransferNotesBottomSheetFR(42)
         * forwards (42, null, false).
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

        fun actionGlobalPaymentConfirmBottomSheetDialog(
            argsModel: PaymentConfirmArgsModel
        ): NavDirections = MapNavGraphDirections
            .actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * This action takes no arguments, so the returned directions carry nothing from this
         * screen.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(
            campaignNavArgsModel: CampaignNavArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The type is nullable but has no default, so a caller must always pass something
         * explicitly, and null is allowed.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?):
                NavDirections = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Both parameters have defaults. For example,
         * actionGlobalPlannedTrips(isCameFromResSummary = true) forwards (MAIN, true).
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * If no date type is given, SelectedDateType.ACTION_NOW is forwarded.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Unlike actionGlobalCourierForm, this nullable argument defaults to null, so it can be
         * left out completely.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * The argument defaults to null, so actionGlobalTripConfirm() forwards null.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel?= null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * This is a separate action from actionGlobalPlannedTrips and takes no type or flag, so no
         * defaults apply.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This mirrors actionGlobalPlannedTrips but uses the transfer types. The defaults MAIN and
         * false are forwarded when the arguments are omitted.
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        /**
         * This takes the same TransferDetailArgsModel that TransferDetailFRArgs carries, so this
         * screen can build a global action that leads to another transfer detail screen.
         */
        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * A ReviewArgsModel is required here, unlike the nullable arguments of the courier form
         * and trip confirm actions.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
