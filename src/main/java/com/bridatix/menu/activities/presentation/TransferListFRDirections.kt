/*
 * Builds the NavDirections objects that a transfer-list screen passes to a navigation controller
 * to open other screens. Only one route is built here: the private data class for the transfer
 * detail screen, which pairs an action id with an arguments Bundle. Every companion function
 * except the first passes its parameters unchanged to MapNavGraphDirections and returns what that
 * call builds. The class holds no state, so each call returns a new object and the calls can come
 * in any order.
 */
package com.bridatix.menu.activities.presentation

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
 * The private constructor leaves no way to create an instance, so callers reach every route
 * through the companion functions.
 */
class TransferListFRDirections private constructor() {
    /**
     * As a data class it compares by argsModel, so two directions built from equal models are
     * equal and produce the same actionId and Bundle.
     */
    private data class ActionTransferListFRToTransferDetailFR(
        val argsModel: TransferDetailArgsModel
    ) : NavDirections {
        /**
         * The navigation library looks this id up among the actions it can reach from the current
         * destination, and that action decides which screen opens.
         */
        override val actionId = R.id.action_transferListFR_to_transferDetailFR
        /**
         * The getter builds a new Bundle on every read, so nothing is cached, and each read
         * reflects the current argsModel reference.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared TransferDetailArgsModel type, not the runtime class
                // of the value. Its result is therefore the same on every call. Parcelable is
                // tried first, so a type that implements both Parcelable and Serializable is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    // This branch is reached only when the type is not Parcelable but is
                    // Serializable. The value is then stored with Java serialization under the
                    // same key.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The exception is thrown when arguments is read, not when the direction is
                    // created. The factory call therefore succeeds, and the failure shows up only
                    // when navigation reads the Bundle.
                    throw UnsupportedOperationException(
                            TransferDetailArgsModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.")
                }
                // The key "argsModel" has to match the argument name that the destination reads
                // back. A different key would leave the detail screen without its model.
                return result
            }
    }

    companion object {
        public fun actionTransferListFRToTransferDetailFR(
            argsModel: TransferDetailArgsModel
        ): NavDirections = ActionTransferListFRToTransferDetailFR(argsModel)

        /**
         * This and every function after it hold no logic of their own. The action id and Bundle
         * come entirely from the matching MapNavGraphDirections function.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs):
                NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
                NavDirections =
                MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        public
        /**
         * When no value is passed, isInInstructionTimer is false, and that false is forwarded.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        public
        /**
         * This mirrors the OTP route: it has the same flag, the same false default, and forwards
         * to its own MapNavGraphDirections function.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
                MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
                NavDirections =
                MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        public
        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        public
        /**
         * A caller that omits source sends the literal "Menu" onward.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
                MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId has no default, so every caller must supply an Int.
         */
        public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int):
                NavDirections =
                MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        public
        /**
         * Only transferId is required. Omitting the other two sends null notes and isReadOnly
         * false, and the three values are forwarded by position in this order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly)

        public
        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
                NavDirections =
                MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * This route takes no parameters, so every call yields directions that differ only as
         * object instances.
         */
        public fun actionGlobalMainFr(): NavDirections =
                MapNavGraphDirections.actionGlobalMainFr()

        public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs):
                NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        public fun actionGlobalChatFR(argsModel: ChatArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        public
        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        public
        /**
         * argsModel is nullable but has no default. A caller who has no model must pass null
         * explicitly, unlike actionGlobalSelectAddress, where null is the default.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
                MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        public
        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        public
        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * When both parameters are left out, the route opens with PlannedTripsType.MAIN and
         * isCameFromResSummary false.
         */
        public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
                isCameFromResSummary: Boolean = false):
                NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * When selectedDateType is left out, ACTION_NOW is forwarded.
         */
        public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
                SelectedDateType.ACTION_NOW): NavDirections =
                MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        public
        /**
         * Calling this with no argument forwards a null model.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
                MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        public
        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        public fun actionGlobalReservationActivity(): NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivity()

        public fun actionGlobalTransferList(): NavDirections =
                MapNavGraphDirections.actionGlobalTransferList()

        public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections =
                MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections =
                MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        public
        /**
         * A null tripConfirmArgsModel is the default and is passed on as is.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections =
                MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        public
        /**
         * Like the other parameterless routes, this simply returns whatever MapNavGraphDirections
         * builds for this action.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections =
                MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * The defaults mirror actionGlobalPlannedTrips but use the transfer types:
         * TransferPlannedTripsType.MAIN and isCameFromTransferSummary false.
         */
        public fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
                TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false):
                NavDirections =
                MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
                        isCameFromTransferSummary)

        public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        public
        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        public
        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        public
        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * This is the last forwarding route. Like the others, it adds nothing beyond handing
         * argsModel to MapNavGraphDirections.
         */
        public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
