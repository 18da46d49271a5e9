/*
 * Supplies the NavDirections objects that the phone number screen hands to a NavController when it
 * navigates. One action points to the update phone number OTP screen, which is identified by an ID
 * from this module's R class. Every other member passes its arguments unchanged to the matching
 * global action in MenuNavGraphDirections. These members keep no state, so they can be called in
 * any order.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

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
 * The private constructor blocks instances, so callers reach each factory through the companion,
 * as in PhoneNumberFRDirections.actionGlobalPdfViewerFR(args).
 */
class PhoneNumberFRDirections private constructor() {
    companion object {
        /**
         * This is the only action resolved here and not delegated. It carries no arguments, so the
         * OTP screen receives nothing through this route. Its resource ID must name an action
         * available from the current destination, or NavController rejects it when navigating.
         */
        fun actionPhoneNumberFRToUpdatePhoneNumberOtpFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_phoneNumberFR_to_updatePhoneNumberOtpFR)

        /**
         * The global factories declare no return type, so each one returns whatever type the
         * matching MenuNavGraphDirections call returns. Changing that call's signature changes
         * this one too.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel) =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Parameterless global actions like this one add no arguments, so the target screen must
         * not require any navigation arguments.
         */
        fun actionGlobalPaymentThreeDFR() =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR() =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel) =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity() =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel) =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel) =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList() =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel) =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm() =
            MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone() =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR() =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is forwarded as-is, with no range or zero check here, so any validation
         * happens after navigation.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int) =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The PdfViewerArgs instance is passed straight through to the global action for the PDF
         * viewer.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
