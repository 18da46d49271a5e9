/*
 * Lists the navigation actions the reservation payment screen can start, each returned as a
 * NavDirections that pairs an action id with its argument bundle. Only the move to the rider main
 * screen is built here, through a private action class whose bundle is assembled each time
 * arguments is read. Every other factory forwards unchanged to RiderNavGraphDirections, so its id
 * and argument keys are defined there. The private constructor leaves the companion object as the
 * only way in. The rider main screen is reachable both by the local action and by
 * actionGlobalRiderMainFr, so a change to how it is opened may need to cover both.
 */
package com.bridatix.reservation.payment

import android.os.Bundle
import android.os.Parcelable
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
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

class ReservationPaymentFRDirections private constructor() {
    /**
     * As a data class, two actions with equal argsModel values compare equal; argsModel defaults
     * to null when the screen is opened without a model.
     */
    private data class ActionReservationPaymentFRToRiderMainFR(val argsModel: RiderMainArgsModel? = null) : NavDirections {
        /**
         * The id comes from com.bridatix.login.R, so the action must exist in that module's
         * navigation resources.
         */
        override val actionId = R.id.action_reservationPaymentFR_to_riderMainFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so it wins when both apply; a model that is neither
                // leaves the bundle without an "argsModel" entry instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                    // A null argsModel is still written, so the key exists with a null value
                    // rather than being absent.
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface because the action class is private;
         * omitting the argument opens the rider main screen with a null model.
         */
        fun actionReservationPaymentFRToRiderMainFR(argsModel: RiderMainArgsModel? = null): NavDirections = ActionReservationPaymentFRToRiderMainFR(argsModel)
        
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) = RiderNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs) = RiderNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) = RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel) = RiderNavGraphDirections.actionRiderFilterBottomSheet(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) = RiderNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentOtpFR() = RiderNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionReservationPayment(argsModel: ReservationPaymentArgsModel) = RiderNavGraphDirections.actionReservationPayment(argsModel)

        fun actionRiderQr(argsModel: RiderQRCodeArgsModel) = RiderNavGraphDirections.actionRiderQr(argsModel)

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs) = RiderNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) = RiderNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel) = RiderNavGraphDirections.actionChecklistEnd(argsModel)

        fun actionSuperMemberFR() = RiderNavGraphDirections.actionSuperMemberFR()

        fun actionGlobalPaymentThreeDFR() = RiderNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionPaymentMethodSheet() = RiderNavGraphDirections.actionPaymentMethodSheet()

        fun actionGlobalMainFr() = RiderNavGraphDirections.actionGlobalMainFr()

        /**
         * Takes the same optional model as the local rider main action but goes through the
         * graph-wide action, so it does not rely on this screen's own action id.
         */
        fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null) = RiderNavGraphDirections.actionGlobalRiderMainFr(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel) = RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
    }
}
