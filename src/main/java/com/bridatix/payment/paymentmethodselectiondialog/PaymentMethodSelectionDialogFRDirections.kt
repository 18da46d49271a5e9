/*
 * Supplies the NavDirections used to leave the payment method selection dialog. Callers reach it
 * only through companion functions, since the private constructor blocks instances. One action is
 * defined locally: it carries a PaymentMethodArgsModel and packs it into a Bundle under the key
 * "argsModel" each time arguments is read. Every other function forwards its parameters, defaults
 * included, to the matching global action on MapNavGraphDirections and returns that result
 * unchanged, so argument packing for those routes happens there.
 */
package com.bridatix.payment.paymentmethodselectiondialog

import android.os.Bundle
import android.os.Parcelable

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
import com.bridatix.login.R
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

import java.io.Serializable

/**
 * Holds no state, and the private constructor means only the companion functions below can be
 * used.
 */
class PaymentMethodSelectionDialogFRDirections private constructor() {
    /**
     * Because this is a data class, two instances built from equal argsModel values are equal and
     * share a hash code, with the same actionId for both.
     */
    private data class ActionPaymentMethodSelectionDialogFRToPaymentMethodFR(
        val argsModel: PaymentMethodArgsModel,
    ) : NavDirections {
        /**
         * Resource id of the action in the navigation graph; NavController uses it to find the
         * target destination and any options set on that action.
         */
        override val actionId: Int = R.id.action_paymentMethodSelectionDialogFR_to_paymentMethodFR

        /**
         * Computed on each read, so every access returns a new Bundle built from the current
         * argsModel reference.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test inspects the declared class PaymentMethodArgsModel, not the runtime
                // object, so the same branch is chosen on every call. Parcelable is tried first,
                // so a type implementing both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    // Reached only when the type is not Parcelable; the cast matches the class
                    // check that just passed.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // Because the check depends only on the class, this either throws on every
                    // read of arguments or never throws, whatever value is passed.
                    throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key "argsModel" has to match the argument name the receiving destination
                // reads, or that destination will find nothing under it.
                return result
            }
    }

    /**
     * Each factory function returns the NavDirections interface, so the private action class stays
     * hidden from callers.
     */
    companion object {
        /**
         * This is the only factory that builds this class's own action; argsModel is held by
         * reference until arguments is read.
         */
        fun actionPaymentMethodSelectionDialogFRToPaymentMethodFR(argsModel: PaymentMethodArgsModel):
                NavDirections =
                ActionPaymentMethodSelectionDialogFRToPaymentMethodFR(argsModel)

        /**
         * From here on, each function delegates to the same-named global action on
         * MapNavGraphDirections and passes its parameters through without checks.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * Takes the same PaymentMethodArgsModel as the local action above, but goes through the
         * global action on MapNavGraphDirections instead of
         * R.id.action_paymentMethodSelectionDialogFR_to_paymentMethodFR.
         */
        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
                DynamicAgreementDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * Omitting the flag passes false; the three-D route below uses the same default.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
                NavDirections = MapNavGraphDirections
                    .actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * A call with no argument sends the string "Menu" as source.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default, so every caller must supply it.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; transferNotes defaults to null and isReadOnly defaults to
         * false.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false,
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId, transferNotes, isReadOnly)

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel:
                PaymentConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no arguments, as do the reservation activity, transfer list and planned trips
         * clone actions below.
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
         * argsModel is nullable but has no default, so callers must pass null explicitly when
         * there is no form data.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
                MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments this requests the MAIN type with isCameFromResSummary false.
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
                isCameFromResSummary: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)


        /**
         * Defaults to ACTION_NOW when no date type is given.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
                SelectedDateType.ACTION_NOW): NavDirections = MapNavGraphDirections
            .actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Passing nothing forwards a null argsModel.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections =
                MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections = MapNavGraphDirections
                    .actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel:
                ReservationActivityDetailFRArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)


        /**
         * tripConfirmArgsModel defaults to null, so the action can be built without arguments.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Follows the same pattern as actionGlobalPlannedTrips for transfers: the defaults are
         * MAIN and isCameFromTransferSummary false.
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
                TransferPlannedTripsType.MAIN,
                isCameFromTransferSummary: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
                    isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
