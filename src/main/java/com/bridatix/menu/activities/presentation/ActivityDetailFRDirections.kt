/*
 * Builds the navigation directions used to leave the activity detail screen, each pairing an
 * action id with a Bundle of arguments. Three private data classes each hold one argument and
 * build a fresh Bundle under a fixed key every time `arguments` is read. The companion object is
 * the only way in: it wraps those classes as NavDirections, returns an ActionOnlyNavDirections for
 * the argument-less pay-debt move, and forwards every global action unchanged to
 * MenuNavGraphDirections. Because the Bundle is built lazily, a bad argument type fails when the
 * arguments are read, not when the directions are created.
 */
package com.bridatix.menu.activities.presentation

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
import com.bridatix.menu.activities.domain.entity.ReceiptNavArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor allows no instances, so callers reach every direction through the
 * companion functions.
 */
class ActivityDetailFRDirections private constructor() {
    /**
     * Being a data class, two directions with the same url are equal and share a hash code.
     */
    private data class ActionActivityDetailFRToSupportCenterWebViewFR(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_activityDetailFR_to_supportCenterWebViewFR
        /**
         * A new Bundle is built on each read, so changes a caller makes to a returned Bundle never
         * reach the next read; the "url" key must match the argument name the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionMenuActivityDetailFRToMenuActivityReceiptFR(
        val argsModel: ReceiptNavArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_menuActivityDetailFR_to_menuActivityReceiptFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class ReceiptNavArgsModel, not on the runtime
                // object, so the same branch is taken on every call; Parcelable wins when a type
                // implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceiptNavArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // This runs only when the arguments getter is called, so an unsupported type
                    // shows up at navigation time rather than at construction.
                    throw UnsupportedOperationException(ReceiptNavArgsModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionMenuActivityDetailFRToReviewBottomSheetFR(
        val argsModel: ReviewArgsModel
    ) : NavDirections {
        /**
         * This screen-local review action has its own id, separate from the global review action
         * forwarded further down, although both take a ReviewArgsModel.
         */
        override val actionId: Int = R.id.action_menuActivityDetailFR_to_reviewBottomSheetFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same type check as the receipt direction, under the same "argsModel" key, here
                // for ReviewArgsModel.
                if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ReviewArgsModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each function returns the NavDirections interface, so callers cannot see which concrete
     * class carries the action.
     */
    companion object {
        public fun actionActivityDetailFRToSupportCenterWebViewFR(url: String): NavDirections =
                ActionActivityDetailFRToSupportCenterWebViewFR(url)

        public fun actionMenuActivityDetailFRToMenuActivityReceiptFR(argsModel: ReceiptNavArgsModel):
                NavDirections = ActionMenuActivityDetailFRToMenuActivityReceiptFR(argsModel)

        public fun actionMenuActivityDetailFRToReviewBottomSheetFR(argsModel: ReviewArgsModel):
                NavDirections = ActionMenuActivityDetailFRToReviewBottomSheetFR(argsModel)

        /**
         * The pay-debt move takes no arguments, so it uses ActionOnlyNavDirections, whose
         * arguments are an empty Bundle.
         */
        public fun actionMenuActivityDetailFRToPayDebtFR(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuActivityDetailFR_to_payDebtFR)

        /**
         * From here on every global action is forwarded without change, so this screen can reach
         * graph-wide destinations under the same function names.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
                DynamicAgreementDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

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

        public fun
                actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections =
                MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        public fun actionGlobalTransferList(): NavDirections =
                MenuNavGraphDirections.actionGlobalTransferList()

        public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        public fun actionGlobalTripConfirm(): NavDirections =
                MenuNavGraphDirections.actionGlobalTripConfirm()

        public fun actionGlobalPlannedTripsClone(): NavDirections =
                MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        public fun actionSuperMemberFR(): NavDirections =
                MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The vehicle type id is passed through as a plain Int with no range check here.
         */
        public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Forwards the PDF viewer arguments unchanged to the menu graph's global action.
         */
        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
