/*
 * Builds the navigation actions that the activity list screen can fire. Two private data classes
 * each hold one argument model and, when their arguments are read, put it into a new Bundle under
 * the key "argsModel". They store it as Parcelable or Serializable, depending on what the model's
 * declared class implements. The companion object is the only way to obtain these directions. It
 * returns the two local actions as plain NavDirections and passes every global action straight
 * through to MenuNavGraphDirections with the same arguments.
 */
package com.bridatix.menu.activities.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factories and never create an
 * instance.
 */
class ActivityFRDirections private constructor() {
    /**
     * Because this is a data class, two directions built from equal models compare equal and have
     * equal hash codes.
     */
    private data class ActionMenuActivityFRToMenuActivityDetailFR(val argsModel: ActivityAdapterModel) : NavDirections {
        override val actionId = R.id.action_menuActivityFR_to_menuActivityDetailFR

        /**
         * The compiler cannot prove that the model is Parcelable or Serializable, so it flags the
         * casts below; the runtime class checks guard each cast.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so callers never share or change a
                // previous one.
                val result = Bundle()
                // The check looks at the declared class, not the instance, so every instance takes
                // the same branch; Parcelable wins when the class implements both.
                if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // This throws when arguments is read, not when the direction is created, so an
                    // unsupported model fails only at navigation time.
                    throw UnsupportedOperationException(ActivityAdapterModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as the detail action: one model, stored under "argsModel", and equality decided
     * by that model.
     */
    private data class ActionMenuActivityFRToTransferDetailFR(val argsModel: TransferDetailArgsModel) : NavDirections {
        override val actionId = R.id.action_menuActivityFR_to_transferDetailFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    // The target screen must read the argument with this exact "argsModel" key.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // Fails on the first arguments read if the transfer model is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories hide the private classes behind the NavDirections interface, so callers depend
     * only on actionId and arguments.
     */
    companion object {
        fun actionMenuActivityFRToMenuActivityDetailFR(argsModel: ActivityAdapterModel):
                NavDirections = ActionMenuActivityFRToMenuActivityDetailFR(argsModel)

        fun actionMenuActivityFRToTransferDetailFR(argsModel: TransferDetailArgsModel):
                NavDirections =
            ActionMenuActivityFRToTransferDetailFR(argsModel)

        /**
         * The global actions add no logic; their ids and Bundles are whatever
         * MenuNavGraphDirections builds from the same argument.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
                NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel
        ): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * The no-argument global actions carry no model, so the destination must work without any
         * arguments from here.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(
            chatBotArgs: ChatBotArgs
        ): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel
        ):NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections =
            MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections =
            MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * The vehicle type id is passed through as a raw Int, with no range check on this side.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId:Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The PDF viewer arguments are forwarded unchanged, like every other global action.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs):NavDirections = MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
