/*
 * Builds the NavDirections used to leave the QR code screen. One local action carries a checklist
 * argument, one local action carries no arguments, and the other seventeen factories forward to
 * RiderNavGraphDirections for global destinations. The private constructor means only the
 * companion's functions are used. Each result pairs an action id with an argument Bundle for
 * NavController.navigate.
 */
package com.bridatix.rider_qr_code.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.login.R
import com.bridatix.login.RiderNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_checklist.start.domain.RiderChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

class RiderQRCodeFRDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal. Being private, it is
     * reachable only as a NavDirections returned by the factory below.
     */
    private data class ActionRiderQRCodeFRToRiderChecklistFR(
        val argsModel: RiderChecklistArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_riderQRCodeFR_to_riderChecklistFR
        /**
         * A new Bundle is built on every read. A type implementing neither interface throws here,
         * when the arguments are read, not when the object is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(RiderChecklistArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * The declared return type is the interface, which hides the private class from callers.
         */
        fun actionRiderQRCodeFRToRiderChecklistFR(argsModel: RiderChecklistArgsModel): NavDirections =
            ActionRiderQRCodeFRToRiderChecklistFR(argsModel)

        /**
         * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
         */
        fun actionRiderQRCodeFRToCardVerificationFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_riderQRCodeFR_to_cardVerificationFR)

        /**
         * From here down, each factory forwards to RiderNavGraphDirections, which supplies the
         * action id and builds the argument bundle.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RiderNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            RiderNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        /**
         * Takes the same argument type as actionGlobalDynamicDialogFR but leads to a different
         * global action.
         */
        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel): NavDirections =
            RiderNavGraphDirections.actionRiderFilterBottomSheet(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            RiderNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentOtpFR(): NavDirections =
            RiderNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionReservationPayment(argsModel: ReservationPaymentArgsModel): NavDirections =
            RiderNavGraphDirections.actionReservationPayment(argsModel)

        fun actionRiderQr(argsModel: RiderQRCodeArgsModel): NavDirections =
            RiderNavGraphDirections.actionRiderQr(argsModel)

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            RiderNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            RiderNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel): NavDirections =
            RiderNavGraphDirections.actionChecklistEnd(argsModel)

        fun actionSuperMemberFR(): NavDirections = RiderNavGraphDirections.actionSuperMemberFR()

        fun actionGlobalPaymentThreeDFR(): NavDirections =
            RiderNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionPaymentMethodSheet(): NavDirections =
            RiderNavGraphDirections.actionPaymentMethodSheet()

        fun actionGlobalMainFr(): NavDirections = RiderNavGraphDirections.actionGlobalMainFr()

        /**
         * When called with no argument, it passes null through, and RiderNavGraphDirections
         * decides how null is stored.
         */
        fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null): NavDirections =
            RiderNavGraphDirections.actionGlobalRiderMainFr(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
    }
}
