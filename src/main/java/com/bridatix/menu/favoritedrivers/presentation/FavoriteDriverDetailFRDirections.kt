/*
 * Lists the navigation actions available from the favorite-driver detail screen, as factories that
 * return NavDirections. Only the action to the menu activity detail screen is built here. It packs
 * its ActivityAdapterModel into a Bundle under "argsModel", using the same
 * Parcelable-then-Serializable check as the argument class. Every other factory forwards unchanged
 * to MenuNavGraphDirections, so the menu graph's global actions can be reached through this class
 * too. The private constructor and the private action class leave the companion functions as the
 * only way to get instances.
 */
package com.bridatix.menu.favoritedrivers.presentation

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
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor blocks instances; the class only namespaces its companion factories.
 */
class FavoriteDriverDetailFRDirections private constructor() {
    /**
     * As a data class, two instances built from equal argsModel values compare equal, and actionId
     * is the same for every instance.
     */
    private data class ActionFavoriteDriverDetailFRToMenuActivityDetailFR(
        val argsModel: ActivityAdapterModel
    ) : NavDirections {
        /**
         * This id has to match an action defined on the favorite-driver detail destination in the
         * navigation graph resource, or navigating with it fails.
         */
        override val actionId: Int =
                R.id.action_favoriteDriverDetailFR_to_menuActivityDetailFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when both apply; if ActivityAdapterModel
                // implements neither, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ActivityAdapterModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The declared return type is NavDirections, so callers never see the private class.
         */
        fun actionFavoriteDriverDetailFRToMenuActivityDetailFR(argsModel: ActivityAdapterModel):
                NavDirections =
                ActionFavoriteDriverDetailFRToMenuActivityDetailFR(argsModel)

        /**
         * From here down, the action id and argument packing for each global action come entirely
         * from MenuNavGraphDirections; this class adds no keys or checks of its own.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
                                                            DynamicAgreementDialogsArgsModel):
                NavDirections =
                MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Actions with no parameters pass no arguments from this class.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
                MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
                MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel:
                                                  ReservationActivityDetailFRArgsModel):
                NavDirections =
                MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections =
                MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections =
                MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
                MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is passed through as a plain Int, with no range check here.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * PdfViewerArgs is forwarded under the parameter name pdfArgs, not argsModel; the bundle
         * key is whatever MenuNavGraphDirections uses.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
