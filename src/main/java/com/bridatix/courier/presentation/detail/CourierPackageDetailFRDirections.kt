/*
 * Supplies the navigation actions that can be started from the courier package detail screen.
 * Every function forwards its arguments unchanged, in the same order, to the same-named global
 * action in MapNavGraphDirections and returns that NavDirections for the caller to navigate with.
 * No state is kept, so functions can be called in any order and as often as needed. The useful
 * detail here is the set of declared defaults: when a caller omits an argument, the value written
 * in this class is what reaches the destination.
 */
package com.bridatix.courier.presentation.detail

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
 * The private constructor means there are never instances of this class; the companion functions
 * are the only way to use it.
 */
public class CourierPackageDetailFRDirections private constructor() {
  public companion object {
    /**
     * The destination and its argument keys are defined by MapNavGraphDirections, not here, so
     * changing a destination means changing it there.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This action and actionGlobalDynamicBottomSheetFR take the same DynamicDialogsArgsModel. The
     * function the caller picks is the only thing that decides which global action comes back.
     */
    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    /**
     * The function name and parameter run across two lines, but it is an ordinary single-argument
     * forwarder like the others.
     */
    public fun
        actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * When isInInstructionTimer is omitted, false is forwarded. actionGlobalPaymentThreeDFR below
     * uses the same default.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun
        actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * If source is omitted, the string "Menu" is forwarded. A caller opening trusted contacts from
     * this screen must pass its own value, or the destination receives "Menu".
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, and no range is checked here; any Int the caller passes goes
     * through as given.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. Example: actionGlobalTransferNotesBottomSheetFR(7) forwards (7,
     * null, false).
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false,
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
      isReadOnly)

    public fun
        actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * This takes no arguments, as do actionGlobalReservationActivity, actionGlobalTransferList and
     * actionGlobalPlannedTripsClone below.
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
     * argsModel is nullable but has no default, so a caller that wants no arguments must pass null
     * explicitly. actionGlobalSelectAddress, by contrast, defaults to null.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Omitting both arguments forwards PlannedTripsType.MAIN and false, so
     * actionGlobalPlannedTrips() is the same call as
     * actionGlobalPlannedTrips(PlannedTripsType.MAIN, false).
     */
    public fun actionGlobalPlannedTrips(
      type: PlannedTripsType = PlannedTripsType.MAIN,
      isCameFromResSummary: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When no date type is given, SelectedDateType.ACTION_NOW is forwarded.
     */
    public fun
        actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW):
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * An omitted argsModel is forwarded as null.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    /**
     * This forwarder wraps its signature across several lines but passes argsModel straight
     * through like the rest.
     */
    public fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * An omitted tripConfirmArgsModel is forwarded as null.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the transfer counterpart of actionGlobalPlannedTrips. It defaults to
     * TransferPlannedTripsType.MAIN, with isCameFromTransferSummary set to false.
     */
    public fun actionGlobalTransferPlannedTrips(
      type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
      isCameFromTransferSummary: Boolean = false,
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    /**
     * This action, together with the summary, confirm and detail actions that follow, requires its
     * args model, which is passed on without any checks.
     */
    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * Like every function here, this returns the delegate's NavDirections unmodified. A global
     * action added to MapNavGraphDirections can only be reached through this class once a matching
     * forwarder is added.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
