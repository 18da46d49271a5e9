/*
 * Builds the navigation actions that the chatbot web view screen can trigger, each by forwarding
 * to the function of the same name on MapNavGraphDirections and returning the NavDirections it
 * produces unchanged. Nothing is stored and the functions can be called in any order. A caller
 * builds a direction here and passes it to a NavController to move. Arguments pass through
 * untouched, and every forward supplies each value explicitly, so defaults declared here are the
 * ones that reach the graph.
 */
package com.bridatix.chatbot.presentation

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
 * The private constructor blocks instances, so every function sits on the companion and is called
 * as ChatBotWebViewFRDirections.actionGlobalMainFr() and so on. To add or change an action, match
 * the name and parameter list of the MapNavGraphDirections function it forwards to, or this file
 * stops compiling.
 */
class ChatBotWebViewFRDirections private constructor() {
    companion object {
        /**
         * Each argsModel reference is handed over as is; this layer neither copies nor checks it.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * This and actionGlobalDynamicBottomSheetFR take the same DynamicDialogsArgsModel type, so
         * the function chosen, not the model, decides which destination opens.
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
         * When the flag is omitted, false is forwarded; it is passed positionally, as in
         * actionGlobalPaymentThreeDFR below.
         */
        fun actionGlobalPaymentOtpFR(
            isInInstructionTimer: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(
            isInInstructionTimer: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * Omitting source forwards the literal "Menu", even though this class belongs to the
         * chatbot screen. Callers that need a different source must pass it. The named argument
         * keeps the binding by name rather than by position.
         */
        fun actionGlobalTrustedContactsFR(
            source: String = "Menu",
        ): NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(
            source = source,
        )

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * No default and no range check: any Int, including zero or a negative value, is forwarded
         * as given.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required. actionGlobalTransferNotesBottomSheetFR(42) forwards
         * transferId 42, transferNotes null and isReadOnly false. Passing notes with isReadOnly
         * true forwards both exactly as given.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId = transferId,
            transferNotes = transferNotes,
            isReadOnly = isReadOnly,
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Like actionGlobalReservationActivity, actionGlobalTransferList and
         * actionGlobalPlannedTripsClone, this takes nothing and forwards nothing, so each call
         * yields a direction with no arguments of its own.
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
         * The parameter is nullable but has no default, so a caller must write null explicitly to
         * open the form without a model. actionGlobalSelectAddress and actionGlobalTripConfirm, by
         * contrast, default to null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments this forwards type MAIN and isCameFromResSummary false. Both values
         * are passed by name, so the forwarded function's parameter order does not affect which
         * value lands where.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(
            type = type,
            isCameFromResSummary = isCameFromResSummary
        )

        /**
         * An omitted selectedDateType becomes ACTION_NOW before forwarding.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(
            selectedDateType = selectedDateType
        )

        /**
         * Calling with no argument forwards null, so the destination receives no
         * SelectAddressArgsModel.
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
         * Same null default as actionGlobalSelectAddress: actionGlobalTripConfirm() forwards a
         * null TripConfirmArgsModel.
         */
        fun actionGlobalTripConfirm(
            tripConfirmArgsModel: TripConfirmArgsModel? = null
        ): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Transfer counterpart of actionGlobalPlannedTrips. It uses TransferPlannedTripsType and
         * isCameFromTransferSummary, so a PlannedTripsType value cannot be passed here by mistake.
         * The defaults MAIN and false are forwarded when omitted.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(
            type = type,
            isCameFromTransferSummary = isCameFromTransferSummary
        )

        /**
         * The transfer pick-up time, summary, confirm and detail actions take their own args model
         * types, so each one accepts only the model built for that destination.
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
         * The last forward follows the same one-to-one pattern: the ReviewArgsModel goes straight
         * through and the returned NavDirections is what the caller navigates with.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
