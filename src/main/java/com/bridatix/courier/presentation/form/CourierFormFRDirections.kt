/*
 * Supplies the courier form screen with navigation actions. Each companion function passes its
 * arguments, in the same order, to the function of the same name on MapNavGraphDirections and
 * returns the NavDirections it gets back. Nothing is stored and no call depends on another, so
 * they can be called in any order. Every call passes all of its arguments explicitly, so the
 * default values declared here are the ones that get sent on.
 */
package com.bridatix.courier.presentation.form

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
 * The private constructor means no instance can be made. Every action is reached through the
 * companion, for example CourierFormFRDirections.actionGlobalMainFr().
 */
public class CourierFormFRDirections private constructor() {
  public companion object {
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This takes the same DynamicDialogsArgsModel type as actionGlobalDynamicBottomSheetFR below.
     * The function name, not the argument, decides which destination is built.
     */
    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * isInInstructionTimer defaults to false. A bare actionGlobalPaymentOtpFR() therefore forwards
     * false explicitly, and the three-D action below behaves the same way.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public
        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * source defaults to the literal "Menu". A call with no argument forwards exactly that string,
     * and any other string is passed through unchecked.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default and is forwarded as given. No range or validity check happens
     * at this layer.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * transferNotes defaults to null and isReadOnly to false. For example,
     * actionGlobalTransferNotesBottomSheetFR(7) forwards (7, null, false), and a caller can set
     * isReadOnly by name while leaving the notes null.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false,
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    public
        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * This takes no arguments and forwards to the no-argument counterpart. The same holds for the
     * reservation activity, transfer list and planned trips clone actions.
     */
    public fun actionGlobalMainFr(): NavDirections =
        MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public
        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel is nullable but has no default here. Callers must always pass something, even if
     * only an explicit null, whereas actionGlobalSelectAddress and actionGlobalTripConfirm fall
     * back to null on their own.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Both parameters have defaults, PlannedTripsType.MAIN and false. For example,
     * actionGlobalPlannedTrips(isCameFromResSummary = true) forwards (MAIN, true), and a call with
     * no arguments forwards (MAIN, false).
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    public
        /**
         * selectedDateType defaults to SelectedDateType.ACTION_NOW. That value is what is
         * forwarded when a caller omits the argument.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW):
            NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The argument is both nullable and defaulted to null. A bare actionGlobalSelectAddress()
     * forwards null as the args model.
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

    public
        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * As with select address, omitting the model forwards null to the trip confirm action.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    public
        /**
         * This is the transfer counterpart of actionGlobalPlannedTrips. It defaults to
         * TransferPlannedTripsType.MAIN and false, so actionGlobalTransferPlannedTrips() forwards
         * (MAIN, false).
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
        isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    /**
     * Unlike the reservation pick-up time action above, this takes a transfer-specific args model.
     * Each of the two actions accepts only its own type.
     */
    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The review action takes a ReviewArgsModel, a different type from the TripEndReviewArgsModel
     * used by actionGlobalTripEndReviewFR. The two are therefore not interchangeable at the call
     * site.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
