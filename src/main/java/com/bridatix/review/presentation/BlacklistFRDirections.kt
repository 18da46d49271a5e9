/*
 * Exposes a set of global navigation actions under the BlacklistFR name, and each call is passed
 * on to the function of the same name on MapNavGraphDirections. Each function takes the same
 * parameters as that function, hands them on in the same order without change, and returns the
 * NavDirections it builds. The class keeps no state and needs no order of calls. The only thing it
 * adds is the default values declared on some parameters, which fill in arguments a caller leaves
 * out before the call is passed on.
 */
package com.bridatix.review.presentation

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
 * The private constructor means the class is never instantiated, so the only way in is through the
 * companion functions, called as BlacklistFRDirections.actionGlobalX(...).
 */
class BlacklistFRDirections private constructor() {
    /**
     * Every function here is a single expression that returns whatever MapNavGraphDirections
     * returns, so an action's id and argument handling are set there, not here.
     */
    companion object {
        /**
         * The args model is passed through as the same reference, so any change the caller makes
         * to it before navigation happens is what the destination sees.
         */
        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(
            argsModel,
        )
        
        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(
            argsModel,
        )
        
        /**
         * Shares its argument type with the bottom-sheet action below, so the function the caller
         * picks decides which destination a DynamicDialogsArgsModel opens.
         */
        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(
            argsModel,
        )
        
        fun actionGlobalPdfViewerFR(
            pdfArgs: PdfViewerArgs,
        ): NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(
            pdfArgs,
        )
        
        /**
         * Takes the same DynamicDialogsArgsModel as the dialog action above but delegates to a
         * different MapNavGraphDirections function, so the same model can be shown as either form.
         */
        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(
            argsModel,
        )
        
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel,
        )
        
        /**
         * A caller that omits the flag gets false, so actionGlobalPaymentOtpFR() forwards false.
         */
        fun actionGlobalPaymentOtpFR(
                    isInInstructionTimer: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(
            isInInstructionTimer,
        )
        
        /**
         * Same default as the OTP action: actionGlobalPaymentThreeDFR() forwards false, and only
         * an explicit true changes it.
         */
        fun actionGlobalPaymentThreeDFR(
                    isInInstructionTimer: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(
            isInInstructionTimer,
        )
        
        fun actionGlobalSecurityCenterBottomSheetDialog(
            argsModel: SecurityCenterArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(
            argsModel,
        )
        
        fun actionGlobalShareTripStatusBS(
            argsModel: ShareTripStatusArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(
            argsModel,
        )
        
        fun actionGlobalAddTrustedContactFR(
            argsModel: AddTrustedContactArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(
            argsModel,
        )
        
        /**
         * When source is left out, the literal "Menu" is forwarded, so
         * actionGlobalTrustedContactsFR() and actionGlobalTrustedContactsFR("Menu") build the same
         * directions.
         */
        fun actionGlobalTrustedContactsFR(
                    source: String = "Menu",
        ): NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(
            source,
        )
        
        fun actionGlobalCancelBottomSheetDialogFR(
            argsModel: CancelArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(
            argsModel,
        )
        
        /**
         * There is no default, so every caller must supply a vehicle type id, and it is forwarded
         * as is with no range check here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(
            vehicleTypeId: Int,
        ): NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(
            vehicleTypeId,
        )
        
        /**
         * Only transferId is required. For example, actionGlobalTransferNotesBottomSheetFR(5)
         * forwards (5, null, false), while passing notes and true forwards them unchanged in that
         * order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
                    isReadOnly: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly,
        )
        
        fun actionGlobalPaymentConfirmBottomSheetDialog(
            argsModel: PaymentConfirmArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(
            argsModel,
        )
        
        /**
         * Takes no arguments, so the returned directions carry only what MapNavGraphDirections
         * puts into this action.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()
        
        fun actionGlobalChatbotFr(
            chatBotArgs: ChatBotArgs,
        ): NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(
            chatBotArgs,
        )
        
        fun actionGlobalChatFR(
            argsModel: ChatArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalChatFR(
            argsModel,
        )
        
        fun actionGlobalTripEndReviewFR(
            argsModel: TripEndReviewArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(
            argsModel,
        )
        
        fun actionGlobalCampaignDetailFR(
            campaignNavArgsModel: CampaignNavArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(
            campaignNavArgsModel,
        )
        
        /**
         * The model is nullable but has no default, so a caller must pass it, and it may pass null
         * explicitly; null is forwarded unchanged.
         */
        fun actionGlobalCourierForm(
            argsModel: CourierFormArgsModel?,
        ): NavDirections = MapNavGraphDirections.actionGlobalCourierForm(
            argsModel,
        )
        
        fun actionGlobalCourierDetail(
            argsModel: CourierPackageDetailArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(
            argsModel,
        )
        
        fun actionGlobalCourierAgreements(
            argsModel: CourierAgreementsArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(
            argsModel,
        )
        
        /**
         * With no arguments this forwards PlannedTripsType.MAIN and false. Arguments keep their
         * order, so type comes before the flag.
         */
        fun actionGlobalPlannedTrips(
                    type: PlannedTripsType = PlannedTripsType.MAIN,
                    isCameFromResSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(
            type,
            isCameFromResSummary,
        )
        
        /**
         * When no date type is given, SelectedDateType.ACTION_NOW is forwarded.
         */
        fun actionGlobalReservationTimeSelector(
                    selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(
            selectedDateType,
        )
        
        /**
         * Unlike the courier form action, the nullable model here defaults to null, so
         * actionGlobalSelectAddress() is valid and forwards null.
         */
        fun actionGlobalSelectAddress(
                    argsModel: SelectAddressArgsModel? = null,
        ): NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(
            argsModel,
        )
        
        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(
            argsModel,
        )
        
        /**
         * Has no parameters and builds its directions directly from MapNavGraphDirections.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivity()
        
        /**
         * Has no parameters, like the reservation activity action.
         */
        fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()
        
        fun actionGlobalDriverProfileBottomSheetFR(
            argsModel: DriverProfileArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(
            argsModel,
        )
        
        fun actionGlobalReservationSummary(
            argsModel: ReservationSummaryArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(
            argsModel,
        )
        
        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(
            argsModel,
        )
        
        /**
         * A call with no arguments forwards a null TripConfirmArgsModel.
         */
        fun actionGlobalTripConfirm(
                    tripConfirmArgsModel: TripConfirmArgsModel? = null,
        ): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(
            tripConfirmArgsModel,
        )
        
        /**
         * Has no parameters. It is separate from actionGlobalPlannedTrips and delegates to its own
         * MapNavGraphDirections function, so the defaults of that action do not apply here.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTripsClone()
        
        /**
         * Follows the same shape as actionGlobalPlannedTrips but with the transfer types: with no
         * arguments it forwards TransferPlannedTripsType.MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
                    type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
                    isCameFromTransferSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(
            type,
            isCameFromTransferSummary,
        )
        
        fun actionGlobalTransferPickUpTime(
            argsModel: TransferPickUpTimeArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(
            argsModel,
        )
        
        fun actionGlobalTransferSummary(
            argsModel: TransferSummaryArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(
            argsModel,
        )
        
        fun actionGlobalTransferConfirm(
            argsModel: TransferConfirmArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(
            argsModel,
        )
        
        fun actionGlobalTransferDetail(
            argsModel: TransferDetailArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(
            argsModel,
        )
        
        /**
         * The review model is required and non-null, and it is forwarded unchanged like every
         * other model argument in this object.
         */
        fun actionGlobalReviewBottomSheetFR(
            argsModel: ReviewArgsModel,
        ): NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(
            argsModel,
        )
    }
}
