/*
 * Builds the navigation actions that lead away from the pay-debt detail screen, as NavDirections
 * objects a caller hands to a NavController. Two private data classes hold this screen's own
 * actions, each pairing a fixed action id with a Bundle built from its single constructor
 * argument. Their constructors can only be reached through the companion factories, which return
 * them typed as plain NavDirections. The remaining companion functions pass their arguments
 * unchanged to MapNavGraphDirections, so the graph's global actions can also be reached through
 * this class with the same defaults.
 */
package com.bridatix.menu.payment.presentation.paydebt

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
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class serves only as a holder for
 * its companion functions and nested types.
 */
class PayDebtDetailFRDirections private constructor() {
    /**
     * As a data class, two instances with equal url values are equal and share a hash code, so
     * repeated calls with the same url give interchangeable directions.
     */
    private data class ActionPayDebtDetailFRToSupportCenterWebViewFR(
        val url: String,
    ) : NavDirections {
        /**
         * NavController looks up this id from the current destination when navigating, and throws
         * IllegalArgumentException if no matching action or destination is found there.
         */
        override val actionId: Int = R.id.action_payDebtDetailFR_to_supportCenterWebViewFR

        /**
         * The getter has no backing field, so every read creates a new Bundle and changes to a
         * returned Bundle do not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "url" is the argument name the target destination reads back; renaming
                // it here without renaming it there leaves the argument missing on arrival.
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * Same shape as the web-view action, but its one argument is an object, so the Bundle entry
     * type has to be chosen from the class's interfaces.
     */
    private data class ActionPayDebtDetailFRToVehiclePhotoFR(
        val argsModel: VehiclePhotoArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_payDebtDetailFR_to_vehiclePhotoFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class VehiclePhotoArgsModel, not the runtime
                // object, so the same branch is taken on every call. Parcelable is tested first,
                // so a type that implements both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
                    // This branch is reached only when the class is not Parcelable but is
                    // Serializable; the value is then written with Java serialization under the
                    // same "argsModel" key.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The exception comes from the arguments getter, so creating the direction
                    // succeeds and the failure surfaces only when navigation reads the arguments.
                    throw UnsupportedOperationException(
                        VehiclePhotoArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // Either way the Bundle holds exactly one entry, keyed "argsModel".
                return result
            }
    }

    /**
     * The first two factories create this screen's private action classes. The rest forward to
     * MapNavGraphDirections and keep whatever return type that class declares.
     */
    companion object {
        /**
         * Returning NavDirections hides the private data class, so callers depend only on actionId
         * and arguments.
         */
        fun actionPayDebtDetailFRToSupportCenterWebViewFR(url: String): NavDirections =
            ActionPayDebtDetailFRToSupportCenterWebViewFR(url)

        fun actionPayDebtDetailFRToVehiclePhotoFR(argsModel: VehiclePhotoArgsModel): NavDirections =
            ActionPayDebtDetailFRToVehiclePhotoFR(argsModel)

        /**
         * From here on each function is a direct pass-through. Their argument lists and defaults
         * must stay in line with the MapNavGraphDirections functions they call, or this class no
         * longer compiles.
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
         * With no argument, isInInstructionTimer is false; the three-D variant below uses the same
         * default.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false) =
            MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false) =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel) =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel) =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel) =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * A call with no argument passes the literal "Menu" as the source.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu") =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; the notes default to null and the read-only flag to false,
         * and all three are forwarded in the same order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ) =
            MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel) =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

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
         * The parameter is nullable but has no default, so a caller has to pass null explicitly to
         * send no model.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?) =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel) =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel) =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * With no arguments this passes PlannedTripsType.MAIN and false.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false,
        ) = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * With no argument the selector opens with SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW) =
            MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Here null is the default, so actionGlobalSelectAddress() sends no model at all.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel?=null) =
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
         * With no argument this forwards null, like the select-address action.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null) =
            MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone() = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This is the transfer counterpart of actionGlobalPlannedTrips, defaulting to
         * TransferPlannedTripsType.MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false,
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
         * Like the other pass-throughs, this adds no checks of its own, so any validation of the
         * review model happens in MapNavGraphDirections or in the destination.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
