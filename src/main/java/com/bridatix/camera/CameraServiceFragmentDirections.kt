/*
 * Builds navigation actions for code in the camera package. Each function takes the same arguments
 * as the same-named function in MapNavGraphDirections, passes them through in the same order and
 * returns the NavDirections that call builds, with no logic of its own. The destination and
 * argument handling are decided entirely by MapNavGraphDirections, so a change there applies here
 * too. Optional parameters carry their own default values here. Because every call passes all
 * arguments explicitly, a caller that omits one gets this file's default, not any default declared
 * on the delegate.
 */
package com.bridatix.camera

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
 * The private constructor stops the class from being instantiated, so every entry point is reached
 * through the companion object, as CameraServiceFragmentDirections.actionGlobalX(...).
 */
class CameraServiceFragmentDirections private constructor() {
  public companion object {
    /**
     * Every function below is a single expression calling its MapNavGraphDirections counterpart.
     * Renaming or re-typing an action there breaks compilation here until the matching function is
     * edited.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * isInInstructionTimer defaults to false. Because the value is always passed on explicitly, a
     * call with no argument sends false no matter what the delegate declares.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * This uses the same default and pass-through rule as actionGlobalPaymentOtpFR, applied to the
     * three-D variant.
     */
    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * source defaults to the literal "Menu". Any caller that does not pass its own value makes the
     * destination receive "Menu".
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, so every caller must supply an Int. This function does no
     * range checking.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * The three values go out in the order transferId, transferNotes, isReadOnly. For example,
     * actionGlobalTransferNotesBottomSheetFR(42) sends (42, null, false).
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * No arguments are passed to the delegate for this action.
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
     * argsModel is nullable but has no default, so callers must write the argument out even when
     * it is null. Compare actionGlobalSelectAddress and actionGlobalTripConfirm, where null is the
     * default.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * A call with no arguments sends PlannedTripsType.MAIN and false. Named arguments let a caller
     * override only one of the two.
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When omitted, the selected date type is SelectedDateType.ACTION_NOW.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Omitting argsModel sends null to the delegate.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public
        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * As with actionGlobalSelectAddress, tripConfirmArgsModel falls back to null when omitted.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    /**
     * This action takes no type or flag, unlike actionGlobalPlannedTrips. Any difference at the
     * destination comes from MapNavGraphDirections.
     */
    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the transfer counterpart of actionGlobalPlannedTrips, defaulting to
     * TransferPlannedTripsType.MAIN and false.
     */
    public fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * As with every function here, the argument object is handed on without validation. A
     * malformed model surfaces only at the destination.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
