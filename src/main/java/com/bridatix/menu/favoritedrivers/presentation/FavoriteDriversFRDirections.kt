/*
 * Builds the navigation actions that the favorite drivers list screen can fire. A private data
 * class wraps one FavoriteDriverItem and turns it into an action id plus a Bundle under the key
 * "driver". The companion's factory for that class is the only way to create it. The other
 * factories pass their arguments straight to MenuNavGraphDirections for global actions. No state
 * is shared: each call builds a new object or returns whatever the delegate returns.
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
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverItem
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor stops instantiation, so callers reach every action through the companion
 * functions.
 */
class FavoriteDriversFRDirections private constructor() {
    /**
     * Being a data class, equals and hashCode come from driver, so two actions for equal drivers
     * compare equal.
     */
    private data class ActionFavoriteDriversFRToFavoriteDriverDetailFR(
        val driver: FavoriteDriverItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_favoriteDriversFR_to_favoriteDriverDetailFR

        /**
         * The getter runs on every read, so each access allocates and fills a new Bundle rather
         * than caching one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable. Each cast follows the matching class check, so the
                // cast agrees with the branch taken.
                if (Parcelable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
                    result.putParcelable("driver", this.driver as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
                    result.putSerializable("driver", this.driver as Serializable)
                } else {
                    // The exception is raised only when arguments is read, not when the action is
                    // built, so construction succeeds and the failure surfaces at navigation time.
                    throw UnsupportedOperationException(FavoriteDriverItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every factory declares or infers the interface return type, so the concrete action classes
     * stay hidden from callers.
     */
    companion object {
        fun actionFavoriteDriversFRToFavoriteDriverDetailFR(driver: FavoriteDriverItem):
                NavDirections = ActionFavoriteDriversFRToFavoriteDriverDetailFR(driver)

        /**
         * Global actions forward unchanged to MenuNavGraphDirections, which gives this screen's
         * callers one entry point for both local and graph-wide destinations.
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
         * The return type here is inferred from the delegate, while most neighbouring factories
         * declare NavDirections explicitly.
         */
        fun actionGlobalPaymentThreeDFR() = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR() = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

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
         * vehicleTypeId is forwarded as given, with no range or validity check at this layer.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
