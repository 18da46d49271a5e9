/*
 * Builds the NavDirections objects that lead away from the payment screen, each pairing an action
 * resource ID with a Bundle of arguments. Actions local to this screen use either a private type
 * that packs an AddCardArgsModel into the Bundle, or ActionOnlyNavDirections when no argument is
 * needed. Functions that forward to MenuNavGraphDirections take their IDs and argument keys from
 * that class rather than from here. The private constructor means only the companion functions are
 * used.
 */
package com.bridatix.menu.payment.presentation.paymentmain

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
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

class PaymentFRDirections private constructor() {
    /**
     * As a data class, two instances holding equal argsModel values compare equal.
     */
    private data class ActionPaymentFRToAddCardFR(
        val argsModel: AddCardArgsModel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentFR_to_addCardFR

        /**
         * Built fresh on every read, so each access returns a new Bundle reflecting the current
         * argsModel.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Picks the storage call at runtime from the declared type AddCardArgsModel, not
                // from the instance. Parcelable is tried first, then Serializable. If the type is
                // neither, the Bundle comes back empty and the receiving screen sees no
                // "argsModel" key.
                if (Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    // The nullable cast lets a null argsModel through, so the key is written even
                    // when no model was supplied.
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * argsModel defaults to null, so callers may open the add-card screen without any model.
         */
        fun actionPaymentFRToAddCardFR(argsModel: AddCardArgsModel? = null): NavDirections =
            ActionPaymentFRToAddCardFR(argsModel)

        /**
         * These no-argument actions carry only the action ID, with an empty argument Bundle.
         */
        fun actionPaymentFRToWalletTransactionsFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_walletTransactionsFR)

        fun actionPaymentFRToTopUpBalanceFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_topUpBalanceFR)

        fun actionPaymentFRToSendMoneyToFriendFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_sendMoneyToFriendFR)

        fun actionPaymentFRToPayDebtFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_payDebtFR)

        fun actionPaymentFRToVerificationFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_verificationFR)

        fun actionPaymentFRToBonusListFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentFR_to_bonusListFR)

        /**
         * From here on, each function forwards to the same-named MenuNavGraphDirections function
         * with its argument unchanged, adding no keys or checks of its own.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections = MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections =
            MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Although its name lacks the Global prefix, this one also forwards to
         * MenuNavGraphDirections.
         */
        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is a plain Int passed through as is; no range check happens here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The PdfViewerArgs instance is handed on directly, with no copy or validation at this
         * layer.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
