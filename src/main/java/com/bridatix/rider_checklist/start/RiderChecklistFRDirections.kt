/*
 * Builds the navigation actions available from the rider checklist screen, each returned as a
 * NavDirections that pairs an action id with an arguments Bundle. Only the move to the rider main
 * screen is defined here, as a private data class that bundles an optional RiderMainArgsModel.
 * Every other factory passes its arguments unchanged to the matching RiderNavGraphDirections
 * factory, which supplies the actions of the rider navigation graph. The constructor is private,
 * so callers reach these actions only through the companion functions.
 */
package com.bridatix.rider_checklist.start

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

class RiderChecklistFRDirections private constructor() {
    /**
     * Holds the optional model for the move to the rider main screen. Because it is a data class,
     * two instances with equal argsModel compare equal.
     */
    private data class ActionRiderChecklistFRToRiderMainFR(
        val argsModel: RiderMainArgsModel? = null
    ) : NavDirections {
        /**
         * Resolves to the generated id of the action that leads from the checklist screen to the
         * rider main screen.
         */
        override val actionId: Int
            get() = R.id.action_riderChecklistFR_to_riderMainFR

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // A null argsModel is still written under the key through the nullable cast. If
                // the class is neither Parcelable nor Serializable, the Bundle comes back empty
                // and no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * argsModel defaults to null, so the rider main screen can be opened without a model.
         */
        fun actionRiderChecklistFRToRiderMainFR(argsModel: RiderMainArgsModel? = null): NavDirections {
            return ActionRiderChecklistFRToRiderMainFR(
                argsModel
            )
        }

        /**
         * Delegates to the rider graph's action, so the returned NavDirections is built by
         * RiderNavGraphDirections rather than by this class.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return RiderNavGraphDirections.actionGlobalDynamicDialogFR(argsModel = argsModel)
        }

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections {
            return RiderNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs = pdfArgs)
        }

        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections {
            return RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel = argsModel)
        }

        fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel): NavDirections {
            return RiderNavGraphDirections.actionRiderFilterBottomSheet(argsModel = argsModel)
        }

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections {
            return RiderNavGraphDirections.actionGlobalPaymentMethodFR(argsModel = argsModel)
        }

        /**
         * Takes no arguments and returns the graph's payment OTP action as is.
         */
        fun actionGlobalPaymentOtpFR(): NavDirections {
            return RiderNavGraphDirections.actionGlobalPaymentOtpFR()
        }

        fun actionReservationPayment(argsModel: ReservationPaymentArgsModel): NavDirections {
            return RiderNavGraphDirections.actionReservationPayment(argsModel = argsModel)
        }

        fun actionRiderQr(argsModel: RiderQRCodeArgsModel): NavDirections {
            return RiderNavGraphDirections.actionRiderQr(argsModel = argsModel)
        }

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections {
            return RiderNavGraphDirections.actionGlobalChatbotFr(chatBotArgs = chatBotArgs)
        }

        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections {
            return RiderNavGraphDirections.actionGlobalDynamicWebViewFR(
                argsModel = argsModel
            )
        }

        /**
         * Forwards the RideEndChecklistArgsModel, which carries the vehicle type and ride id, to
         * the ride-end checklist action.
         */
        fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel): NavDirections {
            return RiderNavGraphDirections.actionChecklistEnd(argsModel = argsModel)
        }

        fun actionSuperMemberFR(): NavDirections {
            return RiderNavGraphDirections.actionSuperMemberFR()
        }

        fun actionGlobalPaymentThreeDFR(): NavDirections {
            return RiderNavGraphDirections.actionGlobalPaymentThreeDFR()
        }

        fun actionPaymentMethodSheet(): NavDirections {
            return RiderNavGraphDirections.actionPaymentMethodSheet()
        }

        fun actionGlobalMainFr(): NavDirections {
            return RiderNavGraphDirections.actionGlobalMainFr()
        }

        /**
         * Differs from actionRiderChecklistFRToRiderMainFR in using the graph's action instead of
         * the one defined from this screen. Both accept a null model.
         */
        fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null): NavDirections {
            return RiderNavGraphDirections.actionGlobalRiderMainFr(argsModel = argsModel)
        }

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel,
        ): NavDirections {
            // Like the other forwarding factories, this one adds no checks of its own and hands
            // argsModel straight to the graph.
            return RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
                argsModel = argsModel
            )
        }
    }
}
