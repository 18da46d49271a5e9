/*
 * Builds the navigation directions used to leave the trusted contact detail screen. One private
 * data class wraps an AddTrustedContactArgsModel and packs it into a Bundle when the navigation
 * library reads its arguments, and a companion factory exposes that class. The other companion
 * functions pass their arguments unchanged to MapNavGraphDirections, so this screen can reach the
 * global actions through its own directions type, with the same default values. Nothing is stored
 * between calls, and each call returns a new directions object.
 */
package com.bridatix.menu.trustedcontacts.presentation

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
 * The private constructor stops instances from being created, so callers use the companion
 * functions only.
 */
class TrustedContactDetailFRDirections private constructor() {
    /**
     * Because this is a data class, equals and hashCode depend on argsModel alone. Two directions
     * built from equal models therefore compare equal.
     */
    private data class ActionTrustedContactDetailFRToAddTrustedContactFR(
        val argsModel: AddTrustedContactArgsModel
    ) : NavDirections {
        /**
         * NavController looks up this id among the actions available from the current destination.
         * Navigating with it fails unless the trusted contact detail destination declares the
         * action.
         */
        override val actionId: Int = R.id.action_trustedContactDetailFR_to_addTrustedContactFR

        /**
         * The Bundle is built again on every read of the getter, so it always reflects the
         * argsModel held by this instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test runs against the declared class, not the runtime instance. Its outcome
                // is therefore the same for every call. Parcelable is checked first, so a type
                // that implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
                    // The key "argsModel" has to match the argument name that the receiving
                    // destination reads. If the names differ, the receiver finds nothing under its
                    // key.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The exception is raised only when the arguments are read, not when the
                    // directions object is built. A model type with neither interface therefore
                    // fails only at navigation time.
                    throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle holds exactly one entry, stored under "argsModel".
                return result
            }
    }

    companion object {
        /**
         * The declared return type is NavDirections, which keeps the private implementing class
         * hidden from callers.
         */
        fun actionTrustedContactDetailFRToAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = ActionTrustedContactDetailFRToAddTrustedContactFR(argsModel)

        /**
         * This function and the ones below it have no logic of their own. They return whatever
         * MapNavGraphDirections builds for the same arguments.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) =
            MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) =
            MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * If the caller omits the flag, false is passed, the same default as the 3-D payment
         * action below.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false) =
            MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false) =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        /**
         * This global action takes the same model type as
         * actionTrustedContactDetailFRToAddTrustedContactFR. The difference is that it resolves
         * through MapNavGraphDirections rather than through this screen's own action id.
         */
        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * If no source is given, the string "Menu" is passed through unchanged.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu") =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * The vehicle type id is required here, and no default is offered.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * If the caller supplies only transferId, the notes default to null and the read-only flag
         * to false.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ) = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId, transferNotes, isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * This takes no arguments, so the result depends only on MapNavGraphDirections.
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
         * A null argsModel is allowed and passed through as null; what happens with it is decided
         * downstream.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?) =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel) =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel) =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Calling this with no arguments gives the MAIN type with isCameFromResSummary set to
         * false.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ) = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * Without an argument, the selector receives ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ) = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * The model defaults to null, so the action can be called with no arguments.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null) =
            MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) =
            MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity() = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList() = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel) =
            MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel) =
            MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) =
            MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * As with select address, the model is optional and defaults to null.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null) =
            MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * This takes no arguments, like the main, reservation activity and transfer list actions.
         */
        fun actionGlobalPlannedTripsClone() = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * These defaults match actionGlobalPlannedTrips but use the transfer enum: MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ) = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) =
            MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel) =
            MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel) =
            MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel) =
            MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * This is the last forwarding function. Like the others, it adds no checks to the
         * ReviewArgsModel it receives.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
