/*
 * Gives the retry screen typed navigation directions. Two local actions carry only an action id,
 * one leading to verification and one to card verification. Every other method is a global
 * menu-graph action that passes its argument unchanged to the matching MenuNavGraphDirections
 * method, so the action id and argument keys come from there. Callers in this screen can therefore
 * reach both local and global destinations through one class.
 */
package com.bridatix.menu.menuverification.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor means the class cannot be instantiated, so it is reached only through
 * its companion methods.
 */
public class VerificationRetryFRDirections private constructor() {
    public companion object {
        /**
         * ActionOnlyNavDirections holds the action id with empty arguments. VerificationRetryFR
         * uses this for every non-licence retry.
         */
        public fun actionVerificationRetryFRToVerificationFR(): NavDirections =
                ActionOnlyNavDirections(R.id.action_verificationRetryFR_to_verificationFR)

        /**
         * This reaches the same destination as the licence path in VerificationRetryFR, but with
         * no arguments. That path uses the raw id and a bundle instead, because this method cannot
         * pass isLicence.
         */
        public fun actionVerificationRetryFRToCardVerificationFR(): NavDirections =
                ActionOnlyNavDirections(R.id.action_verificationRetryFR_to_cardVerificationFR)

        /**
         * From here on, each method only forwards its argument, and nothing is validated or copied
         * at this level.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
                NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * The payment global actions take no arguments, so any state they need must reach the
         * destination by some other route.
         */
        public fun actionGlobalPaymentThreeDFR(): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        public fun actionGlobalPaymentOtpFR(): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        public fun actionGlobalReservationActivity(): NavDirections =
                MenuNavGraphDirections.actionGlobalReservationActivity()

        public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        public fun actionGlobalTransferList(): NavDirections =
                MenuNavGraphDirections.actionGlobalTransferList()

        public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        public fun actionGlobalTripConfirm(): NavDirections =
                MenuNavGraphDirections.actionGlobalTripConfirm()

        public fun actionGlobalPlannedTripsClone(): NavDirections =
                MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This method has no Global prefix in its name, yet it forwards to the menu graph like the
         * others.
         */
        public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The vehicle type id is passed through as a plain Int, with no range or existence check
         * here.
         */
        public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
