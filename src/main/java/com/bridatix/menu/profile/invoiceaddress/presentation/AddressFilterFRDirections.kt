/*
 * Exposes the global navigation actions reachable from the address filter screen by forwarding
 * each call, with its argument unchanged, to the matching factory on MenuNavGraphDirections. None
 * of these actions builds its own Bundle or action id. Any change to a global action's arguments
 * therefore belongs in MenuNavGraphDirections, and the signatures here have to follow it. Callers
 * hand the returned NavDirections to a NavController to perform the move.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor leaves the companion object as the only entry point; nothing holds
 * state, so the methods can be called in any order.
 */
class AddressFilterFRDirections private constructor() {
    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel:DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * This action and the bottom sheet one below take the same DynamicDialogsArgsModel type,
         * so one model instance can be shown through either route.
         */
        fun actionGlobalDynamicDialogFR(argsModel:DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel:DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel:CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel:PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Actions without parameters, like this one and the OTP action, pass nothing through;
         * callers cannot attach data to them from here.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        /**
         * Unlike its neighbours, this parameter is named chatBotArgs, so a caller using named
         * arguments must use that name.
         */
        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel:ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel:TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel:ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel:PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections = MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * This factory lacks the Global prefix its neighbours have, yet it forwards to
         * MenuNavGraphDirections in the same way.
         */
        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The Int vehicleTypeId is forwarded as is; no range or sign check happens here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId:Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs:PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
