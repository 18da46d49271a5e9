/*
 * Supplies navigation actions as NavDirections values that a caller hands to a navigation
 * controller. Every function in the companion passes its arguments unchanged to the function of
 * the same name in MapNavGraphDirections and returns its result. The destinations and the way
 * arguments are bundled are therefore defined there, not here. The class holds no state and cannot
 * be instantiated, so calls go through the companion and can happen in any order. When a caller
 * omits an argument, it gets the default declared here, because each call passes every value on
 * explicitly.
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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class FavoriteDriverFRDirections private constructor() {
  /**
   * Each function below keeps the parameter order of its target in MapNavGraphDirections and
   * passes arguments by position, so renaming or reordering a parameter here means updating the
   * delegate call to match.
   */
  companion object {
    /**
     * The argument model is passed straight through, and no validation happens at this layer.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * Omitting the flag sends false, so actionGlobalPaymentOtpFR() forwards isInInstructionTimer =
     * false whatever default the target function might declare.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * This has the same default as the OTP action: a bare call forwards false to the 3D payment
     * action.
     */
    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections
        = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * A bare call forwards the literal source "Menu", and callers pass another string to override
     * it.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId is forwarded as given, with no range check here, so zero or negative values
     * reach the target unchanged.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required, so actionGlobalTransferNotesBottomSheetFR(42) forwards (42,
     * null, false), meaning no notes and isReadOnly false.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections
        = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel is nullable but has no default, so callers must still write null explicitly when
     * they have no model.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Both parameters are optional, and a bare call forwards PlannedTripsType.MAIN and false.
     */
    public fun actionGlobalPlannedTrips(
        type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false
    ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    public fun
        /**
         * Omitting selectedDateType forwards SelectedDateType.ACTION_NOW.
         */
        actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW):
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * A bare call forwards a null argsModel, unlike actionGlobalCourierForm, where the null has to
     * be written out.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * Parameterless actions such as this one, actionGlobalTransferList and
     * actionGlobalPlannedTripsClone forward nothing but the action itself.
     */
    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel)
        : NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * tripConfirmArgsModel defaults to null, so the trip confirm action can be built without any
     * model.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the transfer counterpart of actionGlobalPlannedTrips, and a bare call forwards
     * TransferPlannedTripsType.MAIN and false.
     */
    public fun actionGlobalTransferPlannedTrips(
        type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
        isCameFromTransferSummary: Boolean = false
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
        isCameFromTransferSummary)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The review action takes a required ReviewArgsModel, and like every other function here it
     * adds no logic beyond the delegate call.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
