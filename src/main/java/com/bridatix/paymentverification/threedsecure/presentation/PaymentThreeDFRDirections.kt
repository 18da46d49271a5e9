/*
 * Supplies navigation actions for the 3-D Secure payment screen by forwarding to the shared map
 * graph. Each function in the companion calls the MapNavGraphDirections function with the same
 * name, passes its arguments through in the same order, and returns that NavDirections unchanged.
 * Defaults declared here are applied before forwarding, so a caller that omits an argument sends
 * the default value onward. A caller passes the result to a NavController to move to the target
 * screen.
 */
package com.bridatix.paymentverification.threedsecure.presentation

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
 * The private constructor stops instances from being made, so callers use the companion directly,
 * as in PaymentThreeDFRDirections.actionGlobalMainFr().
 */
public class PaymentThreeDFRDirections private constructor() {
    /**
     * Every forwarder must match its MapNavGraphDirections counterpart in name, parameter types
     * and order; adding a destination to the shared graph means adding a matching forwarder here
     * for this screen to reach it.
     */
    public companion object {
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        /**
         * The parameter is named pdfArgs rather than argsModel, but it is still passed
         * positionally as the only argument.
         */
        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        /**
         * This takes the same DynamicDialogsArgsModel type as actionGlobalDynamicDialogFR, so the
         * function chosen, not the argument type, decides whether a dialog or a bottom sheet
         * destination is used.
         */
        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
                DynamicAgreementDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * When isInInstructionTimer is omitted, false is forwarded.
         */
        public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * This targets the screen the class is named for, with the same false default for
         * isInInstructionTimer as the OTP action.
         */
        public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections
                = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel:
                SecurityCenterArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * When source is omitted, the string "Menu" is forwarded as the source argument.
         */
        public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
                MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default, so every caller must supply it.
         */
        public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The three arguments are forwarded in declaration order; for example,
         * actionGlobalTransferNotesBottomSheetFR(42) forwards (42, null, false).
         */
        public fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
                transferId,
                transferNotes,
                isReadOnly
                )

        public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel:
                PaymentConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * No arguments are taken or forwarded for this destination.
         */
        public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
                MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalChatFR(argsModel)

        public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * argsModel is nullable but has no default, so a caller with no model must pass null
         * explicitly, unlike actionGlobalSelectAddress, which defaults to null.
         */
        public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
                MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections
                = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments this forwards (PlannedTripsType.MAIN, false); both defaults are
         * applied here before the call.
         */
        public fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * When omitted, SelectedDateType.ACTION_NOW is forwarded as the selected date type.
         */
        public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
                SelectedDateType.ACTION_NOW): NavDirections =
                MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Calling with no argument forwards null as argsModel.
         */
        public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
                MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        public fun actionGlobalReservationActivity(): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivity()

        public fun actionGlobalTransferList(): NavDirections =
                MapNavGraphDirections.actionGlobalTransferList()

        public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections
                = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        public fun actionGlobalReservationActivityDetail(argsModel:
                ReservationActivityDetailFRArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * tripConfirmArgsModel defaults to null, so actionGlobalTripConfirm() forwards a null
         * model.
         */
        public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * This is a separate destination from actionGlobalPlannedTrips and takes none of its type
         * or flag arguments.
         */
        public fun actionGlobalPlannedTripsClone(): NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This is the transfer counterpart of actionGlobalPlannedTrips; with no arguments it
         * forwards (TransferPlannedTripsType.MAIN, false).
         */
        public fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(
                type,
                isCameFromTransferSummary
                )

        public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * ReviewArgsModel is a different type from the TripEndReviewArgsModel used by
         * actionGlobalTripEndReviewFR, so the two review destinations cannot be swapped by
         * argument.
         */
        public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
