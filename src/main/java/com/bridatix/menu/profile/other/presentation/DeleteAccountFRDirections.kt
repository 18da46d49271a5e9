/*
 * Supplies ready-made NavDirections for each destination reachable from this screen by handing
 * every call straight to MenuNavGraphDirections and returning its result unchanged. No state is
 * held and no call depends on another, so the methods can be used in any order; each result is
 * meant for a NavController's navigate call. Arguments pass through as given, with no checks or
 * defaults added here, so any validation lives in the graph's own directions.
 */
package com.bridatix.menu.profile.other.presentation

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
 * The private constructor means no instance can be made; callers reach the actions only through
 * the companion, e.g. DeleteAccountFRDirections.actionGlobalPdfViewerFR(args).
 */
class DeleteAccountFRDirections private constructor() {

    // Forwards every global action to the menu navigation graph.
    companion object {

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(
                argsModel
            )


        /**
         * Takes the same DynamicDialogsArgsModel type as the bottom sheet action below, so whether
         * a dialog or a sheet opens depends only on which method is called.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(
                argsModel
            )


        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(
                argsModel
            )


        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(
                argsModel
            )


        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel
            )


        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(
                argsModel
            )

        /**
         * No argument is forwarded, so the destination gets no data through this route and must
         * obtain anything it needs elsewhere.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()


        fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()


        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(
                chatBotArgs
            )


        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(
                argsModel
            )


        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()


        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(
                argsModel
            )


        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(
                argsModel
            )


        /**
         * Like the other argument-free actions, this returns whatever MenuNavGraphDirections
         * builds, with nothing added.
         */
        fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()


        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(
                argsModel
            )


        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()


        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()


        /**
         * Unlike its neighbours the name lacks the Global prefix, yet it delegates the same way,
         * straight to the graph's action of the same name.
         */
        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()


        /**
         * The vehicle type id is forwarded as a raw Int with no range check here, so a zero or
         * negative value reaches the destination unchanged.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(
                vehicleTypeId
            )


        /**
         * Everything the viewer needs must already be inside pdfArgs, since this route adds
         * nothing to it.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(
                pdfArgs
            )
    }
}
