/*
 * Builds the navigation requests that the profile screen hands to a NavController. Each companion
 * function returns a NavDirections that pairs an action id with an arguments Bundle. Actions local
 * to the profile screen either carry no data or, for menu verification, wrap one args model in a
 * private class that packs it into the Bundle on demand. Global actions just forward to
 * MenuNavGraphDirections, so callers use one entry point. No state is kept between calls.
 */
package com.bridatix.menu.profile.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.menuverification.domain.MenuVerificationFRArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor prevents instances, so all use goes through the companion functions.
 */
class ProfileFRDirections private constructor() {
    /**
     * Being a data class, two instances with equal argsModel values compare equal, and the model
     * is held as given until arguments is read.
     */
    private data class ActionProfileFRToMenuVerificationFR(val argsModel: MenuVerificationFRArgsModel) : NavDirections {
        override val actionId: Int = R.id.action_profileFR_to_menuVerificationFR
        /**
         * This is a getter, not a stored value, so a new Bundle is built on every read and the
         * packing checks below run only then, not when the direction is created.
         */
        override val arguments: Bundle
          get() {
            val result = Bundle()
            // The check runs at run time against the declared model class. Parcelable is tried
            // first, so a model that implements both interfaces is stored as a Parcelable under
            // the key "argsModel".
            if (Parcelable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
                result.putParcelable("argsModel", this.argsModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
                result.putSerializable("argsModel", this.argsModel as Serializable)
            } else {
                // Reached only when the model type implements neither interface. The exception is
                // thrown when arguments is read, not when actionProfileFRToMenuVerificationFR is
                // called.
                throw UnsupportedOperationException("${MenuVerificationFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so
         * these destinations receive no input.
         */
        fun actionProfileFRToOtherOptionsFR(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFR_to_otherOptionsFR)
        fun actionProfileFRToInvoiceAddressFR(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFR_to_invoiceAddressFR)
        fun actionProfileFRToSavedPlaceFR(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFR_to_savedPlaceFR)
        /**
         * Returned as the NavDirections interface, so callers never see the private class.
         */
        fun actionProfileFRToMenuVerificationFR(argsModel: MenuVerificationFRArgsModel): NavDirections = ActionProfileFRToMenuVerificationFR(argsModel)
        fun actionProfileFRToPersonalInfoFR(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFR_to_personalInfoFR)
        /**
         * Each global action below is a plain pass-through. The result, its action id and how its
         * arguments are packed all come from MenuNavGraphDirections.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()
        fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections = MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * Unlike the others, this takes a bare Int, which is passed on without any check.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
