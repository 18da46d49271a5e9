/*
 * Builds the NavDirections that the pay-debt screen passes to a NavController to leave for other
 * destinations. Only the move to the pay-debt detail screen is defined here, as a private data
 * class that pairs a fixed action id with a Bundle built from its one argument. Every other
 * factory passes its arguments unchanged to MapNavGraphDirections, so those global actions are
 * defined once there and reused here. Callers use only the companion object, and each read of
 * arguments builds a new Bundle, so no state is shared between calls.
 */
package com.bridatix.menu.payment.presentation.paydebt

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.bridatix.base.basepackage.domain.entitiy.model.PayDebtDetailArgsModel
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
 * The private constructor stops instances from being made, so the companion factories are the only
 * way in.
 */
public class PayDebtFRDirections private constructor() {
    /**
     * Being a data class gives equals and hashCode over argsModel, so two directions built from
     * equal argument models compare equal.
     */
    private data class ActionPayDebtFRToPayDebtDetailFR(
        public val argsModel: PayDebtDetailArgsModel,
    ) : NavDirections {
        /**
         * The NavController looks up this id among the actions that the current destination and
         * its graphs can reach; if none has it, navigate throws IllegalArgumentException, so the
         * id must stay in the navigation graph that this R belongs to.
         */
        public override val actionId: Int = R.id.action_payDebtFR_to_payDebtDetailFR

        public override val arguments: Bundle
            /**
             * The casts below are written against interfaces the model type may not statically
             * implement, which the compiler flags as impossible; the isAssignableFrom checks guard
             * them at runtime, so the warning is suppressed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is made on every read of arguments, so changing one returned Bundle
                // does not affect later reads.
                val result = Bundle()
                // The test runs on the declared class, not the runtime object. Because Parcelable
                // is checked first, a model that implements both Parcelable and Serializable is
                // always stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
                    // The key "argsModel" must match the argument name that the detail destination
                    // reads; renaming one side alone leaves the destination without its argument.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDebtDetailArgsModel::class.java)) {
                    // Serializable is used only when the model is not Parcelable; it still goes
                    // under the same "argsModel" key, so the receiving side reads it by the same
                    // name.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // This throws when arguments is read, which happens during navigation, not
                    // when the directions object is built; creating the action therefore succeeds
                    // even for an unsupported model type.
                    throw UnsupportedOperationException(PayDebtDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds exactly one entry, under "argsModel".
                return result
            }
    }

    /**
     * Holds every factory; apart from the first, each one is a one-line delegate, and together
     * they give the pay-debt screen the global actions as well as its own.
     */
    public companion object {
        /**
         * This is the one factory that builds a local action; the argument is kept as given and
         * only turned into a Bundle when arguments is read.
         */
        public fun actionPayDebtFRToPayDebtDetailFR(argsModel: PayDebtDetailArgsModel): NavDirections
            = ActionPayDebtFRToPayDebtDetailFR(argsModel)

        /**
         * This factory and the ones after it forward their parameters to MapNavGraphDirections in
         * the same order, so action ids and Bundle keys come from there and not from this file.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
                MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * Calling this with no argument sends false, the default declared here; the same holds for
         * the three-D payment action below.
         */
        public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        public fun
                actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        public fun
                actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * When the caller leaves source out, the default string declared here is forwarded as the
         * source value.
         */
        public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        public fun
                actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        public fun
                actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        public fun
                /**
                 * Only transferId is required; omitting the rest forwards null notes and false for
                 * isReadOnly.
                 */
                actionGlobalTransferNotesBottomSheetFR(transferId: Int, transferNotes: String? = null, isReadOnly: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)

        public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalChatFR(argsModel)

        public fun
                actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        public fun
                actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The model is nullable, and a null is forwarded as-is rather than replaced with a
         * default.
         */
        public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        public fun
                actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        public fun
                /**
                 * With no arguments this forwards PlannedTripsType.MAIN and false.
                 */
                actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        public fun
                /**
                 * The default is written with the full package name but is the same
                 * SelectedDateType imported above, so ACTION_NOW is what a call with no argument
                 * sends.
                 */
                actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
                com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType.ACTION_NOW): NavDirections =
            MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        public fun
                /**
                 * Passing nothing forwards null, so the select-address destination gets no model.
                 */
                actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        public fun actionGlobalReservationActivity(): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivity()

        public fun actionGlobalTransferList(): NavDirections =
            MapNavGraphDirections.actionGlobalTransferList()

        public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        public fun
                actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        public fun
                actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        public fun
                /**
                 * Like the select-address action, a call with no argument forwards a null model.
                 */
                actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        public fun actionGlobalPlannedTripsClone(): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTripsClone()

        public fun
                /**
                 * The defaults mirror the reservation planned-trips action:
                 * TransferPlannedTripsType.MAIN and false are forwarded when omitted.
                 */
                actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
                isCameFromTransferSummary: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        public fun
                actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        public fun
                actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        public fun
                /**
                 * This is the last delegate; like the others it adds no logic of its own, so any
                 * change to how the review action works belongs in MapNavGraphDirections.
                 */
                actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
