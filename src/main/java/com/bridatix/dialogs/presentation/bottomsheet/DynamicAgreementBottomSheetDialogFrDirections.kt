/*
 * Supplies the navigation actions used from the dynamic agreement bottom sheet by forwarding each
 * call to the same-named function on MapNavGraphDirections. Every function passes its arguments
 * through unchanged and returns whatever that shared graph function returns. The class therefore
 * adds no logic of its own beyond the default values some parameters declare, and the destinations
 * and argument handling are settled in MapNavGraphDirections.
 */
package com.bridatix.dialogs.presentation.bottomsheet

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
 * The private constructor keeps the class from being instantiated, so callers reach the actions
 * only through the companion object, for example
 * DynamicAgreementBottomSheetDialogFrDirections.actionGlobalMainFr().
 */
class DynamicAgreementBottomSheetDialogFrDirections private constructor() {
    companion object {
        /**
         * Each action here is a one-line delegate, so its parameter list has to stay in step with
         * the matching function in MapNavGraphDirections. If a signature changes there, this call
         * stops compiling until it is updated to match.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * This action and actionGlobalDynamicBottomSheetFR both take a DynamicDialogsArgsModel, so
         * the same model can be routed to either destination. Only the function the caller chooses
         * decides the target.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        /**
         * Points back to the agreement bottom sheet destination itself, so code holding these
         * directions can open another agreement sheet with a new DynamicAgreementDialogsArgsModel.
         */
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * isInInstructionTimer defaults to false, so a bare actionGlobalPaymentOtpFR() forwards
         * false. actionGlobalPaymentThreeDFR below uses the same default.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false) = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false) = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * When no source is given, the literal "Menu" is forwarded, so callers that want a
         * different value must pass their own.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu") = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required, and omitted arguments forward transferNotes = null and
         * isReadOnly = false. For example, actionGlobalTransferNotesBottomSheetFR(42) forwards
         * (42, null, false).
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ) = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no arguments, like actionGlobalReservationActivity, actionGlobalTransferList and
         * actionGlobalPlannedTripsClone.
         */
        fun actionGlobalMainFr() = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel) = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel) = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel) = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * argsModel is nullable but has no default, unlike in actionGlobalSelectAddress and
         * actionGlobalTripConfirm. Callers must therefore write null explicitly when they have no
         * model.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?) = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel) = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel) = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * A call with no arguments forwards (PlannedTripsType.MAIN, false).
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false) = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * Forwards SelectedDateType.ACTION_NOW when the caller names no date type.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW) = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * argsModel defaults to null, as tripConfirmArgsModel does in actionGlobalTripConfirm, so
         * the no-argument call forwards null.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null) = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity() = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList() = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel) = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel) = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null) = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone() = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Mirrors actionGlobalPlannedTrips for transfers: the no-argument call forwards
         * (TransferPlannedTripsType.MAIN, false).
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN ,isCameFromTransferSummary: Boolean = false) = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel) = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel) = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel) = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * A new action added here needs a same-named function in MapNavGraphDirections to delegate
         * to.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
