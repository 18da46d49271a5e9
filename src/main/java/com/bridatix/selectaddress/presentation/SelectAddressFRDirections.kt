/*
 * Builds the navigation requests that leave the address-selection screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Five private data classes cover
 * the screen's own actions that carry a model, and each one fills its Bundle lazily when the
 * navigation component reads the arguments property. One argument-free action uses
 * ActionOnlyNavDirections, and every global action is forwarded unchanged to
 * MapNavGraphDirections. Callers only reach the companion functions, which return the interface
 * type, so the concrete classes stay hidden.
 */
package com.bridatix.selectaddress.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.login.MapNavGraphDirections
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.multistop.domain.MultiStopArgsModel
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
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * its companion functions and private action types.
 */
class SelectAddressFRDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their argsModel values are equal. actionId
     * is declared in the body, so it is left out of equals and hashCode, but it is the same for
     * every instance of this type anyway.
     */
    private data class ActionSelectAddressFRToSelectFromMapFR(val argsModel: SelectFromMapArgsModel) : NavDirections {
        /**
         * This id comes from the login module's resources, so the action must be declared in the
         * navigation graph that module provides, or the navigate call fails at runtime.
         */
        override val actionId = com.bridatix.login.R.id.action_selectAddressFR_to_selectFromMapFR
        override val arguments: Bundle
            /**
             * The getter builds the Bundle on each read, so nothing is cached and a change to a
             * mutable model shows up in the next Bundle. The lint suppression only silences
             * restricted-API warnings and has no effect at runtime.
             */
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a model that implements both is
                // always stored as a Parcelable. The test runs on the declared class, not on the
                // runtime object.
                if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
                    // The cast cannot fail because the class check just passed. The key
                    // "argsModel" is the only name the value is stored under, so the receiving
                    // side must read the same key.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
                    // Kotlin enums extend java.lang.Enum, which is Serializable, so an enum model
                    // would land in this branch.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The exception is thrown when arguments is read, typically inside navigate,
                    // not when the action object is created. For example, a SelectFromMapArgsModel
                    // implementing neither interface builds fine but fails with its class name in
                    // the message at navigation time.
                    throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // On success the Bundle holds exactly one entry: "argsModel" mapped to the model.
                return result
            }
    }

    /**
     * Unlike the other actions, the model here is nullable with a default of null, and the getter
     * has no throwing branch. If TripConfirmArgsModel implements neither interface, the returned
     * Bundle is simply empty.
     */
    private data class ActionSelectAddressFRToTripConfirmFR(val tripConfirmArgsModel: TripConfirmArgsModel? = null) : NavDirections {
        override val actionId = com.bridatix.login.R.id.action_selectAddressFR_to_tripConfirmFR
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
                    // The nullable cast lets a null model through, and Bundle stores it as a null
                    // value under "tripConfirmArgsModel", so the key is still present.
                    result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
                    // The key differs from the other actions ("tripConfirmArgsModel" rather than
                    // "argsModel"), so the receiving side must read this name.
                    result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as Serializable?)
                }

                return result
            }
    }

    /**
     * This follows the same pattern as the select-from-map action, with a required
     * TripEndReviewArgsModel under "argsModel". A global variant with the same argument type also
     * exists below and is built by MapNavGraphDirections instead.
     */
    private data class ActionSelectAddressFRToTripEndReviewFR(val argsModel: TripEndReviewArgsModel) :
        NavDirections {
        /**
         * This id is only valid as an action from the address-selection destination in the graph.
         * Using it from another destination fails when navigating.
         */
        override val actionId = com.bridatix.login.R.id.action_selectAddressFR_to_tripEndReviewFR
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * This follows the same Parcelable-then-Serializable-else-throw sequence for the trip screen's
     * model, stored under "argsModel".
     */
    private data class ActionSelectAddressFRToTripFR(val argsModel: TripFragmentArgsModel) :
        NavDirections {
        override val actionId = com.bridatix.login.R.id.action_selectAddressFR_to_tripFR
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * This follows the same pattern for the multi-stop model, and reading arguments throws if
     * MultiStopArgsModel is neither Parcelable nor Serializable.
     */
    private data class ActionSelectAddressFRToMultiStopFR(val argsModel: MultiStopArgsModel) : NavDirections {
        override val actionId = com.bridatix.login.R.id.action_selectAddressFR_to_multiStopFR
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(MultiStopArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * These are the only public entry points. The local actions construct the private classes
     * above, while every global action only forwards its parameters and returns whatever
     * MapNavGraphDirections produces.
     */
    companion object {
        /**
         * The return type is the NavDirections interface, so callers cannot depend on the private
         * class or its data-class equality beyond what the interface exposes.
         */
        fun actionSelectAddressFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel): NavDirections = ActionSelectAddressFRToSelectFromMapFR(
            argsModel
        )

        /**
         * Calling this with no argument produces a Bundle that holds the key with a null value
         * (when the model type is Parcelable or Serializable), not an empty Bundle.
         */
        fun actionSelectAddressFRToTripConfirmFR(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections = ActionSelectAddressFRToTripConfirmFR(
            tripConfirmArgsModel
        )

        /**
         * This action carries no arguments, so ActionOnlyNavDirections is enough: its Bundle is
         * empty and its equality depends only on the action id.
         */
        fun actionSelectAddressFRToSavedPlaceFR(): NavDirections = ActionOnlyNavDirections(com.bridatix.login.R.id.action_selectAddressFR_to_savedPlaceFR)

        fun actionSelectAddressFRToTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections = ActionSelectAddressFRToTripEndReviewFR(
            argsModel
        )

        fun actionSelectAddressFRToTripFR(argsModel: TripFragmentArgsModel): NavDirections = ActionSelectAddressFRToTripFR(
            argsModel
        )

        fun actionSelectAddressFRToMultiStopFR(argsModel: MultiStopArgsModel): NavDirections =
            ActionSelectAddressFRToMultiStopFR(
                argsModel
            )

        /**
         * From here on, each function forwards to MapNavGraphDirections, so the action id, keys
         * and serialization rules for these global actions are set there, not in this class.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(
            argsModel
        )

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(
            argsModel
        )

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(
            argsModel
        )

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(
            pdfArgs
        )

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(
            argsModel
        )

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel
        )

        /**
         * The default false is applied here and passed on explicitly, so any default declared in
         * MapNavGraphDirections is never used through this function. Changing one default does not
         * change the other.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * The "Menu" default is sent as an explicit argument, so callers that omit source always
         * forward exactly that string.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * The vehicle type id is forwarded as given; no range or validity check happens here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required. Omitting the others forwards a null for transferNotes and
         * false for isReadOnly.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int, transferNotes: String? = null, isReadOnly: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId, transferNotes, isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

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
         * The model is nullable but has no default, so callers must pass null explicitly to send
         * no model.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Calling with no arguments forwards PlannedTripsType.MAIN and false for
         * isCameFromResSummary.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * When no type is given, ACTION_NOW is forwarded as the selected date type.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * This global action targets address selection and accepts a null model by default, so a
         * caller can open it without any preset arguments.
         */
        fun actionGlobalSelectAddress(
            argsModel: SelectAddressArgsModel? = null
        ): NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(
            argsModel: PickUpTimeArgsModel
        ): NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections =
            MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(
            argsModel: ReservationSummaryArgsModel
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel
        ): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * Two ways lead to trip confirmation: this global one, built by MapNavGraphDirections, and
         * the local action above that uses this screen's own action id. Both accept a nullable
         * model that defaults to null.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * The defaults mirror the planned-trips action but use TransferPlannedTripsType,
         * forwarding MAIN and false when nothing is given.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ):NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(
            argsModel: TransferPickUpTimeArgsModel
        ):NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)



        /**
         * The transfer summary, confirm and detail actions each take one required model and pass
         * it through unchanged.
         */
        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel):NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel):NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel):NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)


        /**
         * Like every other global action here, the review sheet's Bundle contents and key names
         * are set by MapNavGraphDirections, not by this class.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    }
}
