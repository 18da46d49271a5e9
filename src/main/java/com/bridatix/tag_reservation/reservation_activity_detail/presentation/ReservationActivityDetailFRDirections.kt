/*
 * Gives the reservation activity detail screen one place to build its navigation requests, without
 * depending on the map graph's direction holder itself. Each function forwards its arguments
 * unchanged to the same-named function on MapNavGraphDirections and returns that call's result,
 * with the return type inferred from it. Defaults declared here are applied before forwarding, so
 * callers may omit them. The functions keep no state and can be called in any order.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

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
 * The private constructor stops instances from being created, so callers reach every function
 * through the companion, as in ReservationActivityDetailFRDirections.actionGlobalMainFr().
 */
class ReservationActivityDetailFRDirections private constructor() {
  /**
   * Every function here is an expression body with no checks or conversion, so validation and
   * argument packing happen only in MapNavGraphDirections.
   */
  companion object {
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
    /**
     * Takes the same DynamicDialogsArgsModel as actionGlobalDynamicBottomSheetFR below, so the
     * same model can be routed to either destination and the caller picks one by choosing the
     * function.
     */
    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel) =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
    /**
     * When omitted, isInInstructionTimer is false. actionGlobalPaymentOtpFR() forwards false, and
     * actionGlobalPaymentOtpFR(true) forwards true.
     */
    fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false) =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)
    /**
     * Uses the same default as the OTP function above. A caller that wants the flag set for both
     * destinations must pass true to each.
     */
    fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false) =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)
    fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) =
        MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)
    fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)
    fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) =
        MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)
    /**
     * When no source is given, the literal "Menu" is forwarded. Any other caller must pass its own
     * value to be told apart downstream.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu") =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)
    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
    /**
     * Only transferId is required. For example, actionGlobalTransferNotesBottomSheetFR(42)
     * forwards (42, null, false), so the notes start empty and are editable unless isReadOnly is
     * passed as true.
     */
    fun actionGlobalTransferNotesBottomSheetFR(transferId: Int, transferNotes: String? = null,
        isReadOnly: Boolean = false) =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)
    fun
        actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)
    /**
     * Takes no arguments, so the request it forwards carries no caller data.
     */
    fun actionGlobalMainFr() = MapNavGraphDirections.actionGlobalMainFr()
    fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
    fun actionGlobalChatFR(argsModel: ChatArgsModel) =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)
    fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel) =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)
    fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel) =
        MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)
    /**
     * The model is nullable but has no default, so callers must pass null explicitly when there is
     * no form data. This differs from actionGlobalSelectAddress and actionGlobalTripConfirm, where
     * null can be left out.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?) =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)
    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel) =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)
    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel) =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)
    /**
     * With no arguments, this forwards (PlannedTripsType.MAIN, false). A summary screen that opens
     * this list passes true as the second argument instead.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false) =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)
    fun
        /**
         * When selectedDateType is omitted, SelectedDateType.ACTION_NOW is forwarded.
         */
        actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW) =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)
    /**
     * Omitting the argument forwards null, leaving it to the destination to handle the case with
     * no address model.
     */
    fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null) =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)
    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)
    /**
     * Takes no arguments. Any state the reservation activity destination needs must come from
     * somewhere other than these navigation arguments.
     */
    fun actionGlobalReservationActivity() =
        MapNavGraphDirections.actionGlobalReservationActivity()
    fun actionGlobalTransferList() =
        MapNavGraphDirections.actionGlobalTransferList()
    fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel) =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)
    fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel) =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)
    fun
        /**
         * Builds a request for this same detail destination, so a caller can open another detail
         * screen from the current one with a new model.
         */
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
    /**
     * Like actionGlobalSelectAddress, the model defaults to null, so actionGlobalTripConfirm()
     * forwards null.
     */
    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null) =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)
    /**
     * Takes no arguments, unlike actionGlobalPlannedTrips, which has a type and a flag.
     */
    fun actionGlobalPlannedTripsClone() =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()
    fun
        /**
         * This is the transfer counterpart of actionGlobalPlannedTrips, with matching defaults.
         * With no arguments it forwards (TransferPlannedTripsType.MAIN, false).
         */
        actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false) =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)
    fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
    fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel) =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)
    fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel) =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)
    /**
     * The model is non-null. The transfer detail request can't be built without a
     * TransferDetailArgsModel.
     */
    fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel) =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)
    /**
     * This is the last forwarder. Adding a destination means adding the matching function to
     * MapNavGraphDirections first, since every function here only delegates.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
