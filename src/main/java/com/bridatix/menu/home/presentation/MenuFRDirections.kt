/*
 * Builds the NavDirections that move the user from the menu home screen to other destinations.
 * Local actions without arguments wrap their action id in ActionOnlyNavDirections. The three local
 * actions that carry a single string use private data classes, which put that string into a Bundle
 * under a fixed key. Global actions are forwarded to MenuNavGraphDirections. The class keeps no
 * state and cannot be instantiated, so callers use only the companion factories and hand the
 * result to a NavController.
 */
package com.bridatix.menu.home.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class MenuFRDirections private constructor() {
    /**
     * Being a data class, two instances with the same isCameFrom are equal. The empty-string
     * default means the Bundle always holds the key, even when the caller supplies nothing.
     */
    private data class ActionMenuHomeFRToPaymentFR(
        val isCameFrom: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_menuHomeFR_to_paymentFR

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination reads the value back by this exact key, so renaming it
                // on only one side loses the argument.
                result.putString("isCameFrom", this.isCameFrom)
                return result
            }
    }

    /**
     * url has no default, so every caller must supply one. It is stored unchanged, with no check
     * for blank or malformed values.
     */
    private data class ActionMenuHomeFRToSupportCenterWebViewFR(
        val url: String
    ) : NavDirections {
        override val actionId = R.id.action_menuHomeFR_to_supportCenterWebViewFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * When the factory is called without an argument, the Bundle carries source = "Menu".
     */
    private data class ActionMenuHomeFRToTrustedContactsFR(
        val source: String = "Menu"
    ) : NavDirections {
        override val actionId = R.id.action_menuHomeFR_to_trustedContactsFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers cannot tell local actions from
     * global ones.
     */
    companion object {
        fun actionMenuHomeFRToMenuSettingsFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_menuSettingsFR)

        fun actionMenuHomeFRToMenuNotificationFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_menuNotificationFR)

        fun actionMenuHomeFRToMenuActivityFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_menuActivityFR)

        fun actionMenuHomeFRToFavoriteDriversFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_favoriteDriversFR)

        fun actionMenuHomeFRToMenuBookingPreferencesFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_menuBookingPreferencesFR)

        /**
         * This goes through this screen's own action id. actionSuperMemberFR further down instead
         * delegates to the graph-level action.
         */
        fun actionMenuHomeFRToSuperMemberFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_superMemberFR)

        fun actionMenuHomeFRToProfileFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_profileFR)

        /**
         * The default repeats the data class default. For example, actionMenuHomeFRToPaymentFR()
         * produces a Bundle with isCameFrom mapped to "".
         */
        fun actionMenuHomeFRToPaymentFR(isCameFrom: String = ""): NavDirections =
            ActionMenuHomeFRToPaymentFR(isCameFrom)

        fun actionMenuHomeFRToCampaignFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_campaignFR)

        fun actionMenuHomeFRToPayDebtFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_payDebtFR)

        fun actionMenuHomeFRToSupportCenterWebViewFR(url: String): NavDirections =
            ActionMenuHomeFRToSupportCenterWebViewFR(url)

        fun actionMenuHomeFRToSupportCenterFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_supportCenterFR)

        fun actionMenuHomeFRToInviteFriendsFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuHomeFR_to_inviteFriendsFR)

        /**
         * For example, actionMenuHomeFRToTrustedContactsFR("Payment") yields source = "Payment",
         * while a call with no argument falls back to "Menu".
         */
        fun actionMenuHomeFRToTrustedContactsFR(source: String = "Menu"): NavDirections =
            ActionMenuHomeFRToTrustedContactsFR(source)

        /**
         * From here on, each factory delegates to MenuNavGraphDirections. Their action ids and
         * argument Bundles are built there rather than from this module's R ids.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel = argsModel)

        /**
         * The dialog and bottom sheet variants take the same DynamicDialogsArgsModel type and
         * differ only in which global action they forward to.
         */
        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel = argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel = argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel = argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel = argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel = argsModel)

        /**
         * These global actions take no arguments, so whatever they need must be available to the
         * destination by other means.
         */
        fun actionGlobalPaymentThreeDFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs = chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel = argsModel)

        /**
         * The reservation activity and transfer list actions take no arguments, while their
         * pick-up-time and detail counterparts each require an args model.
         */
        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel = argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel = argsModel)

        fun actionGlobalTransferList(): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel = argsModel)

        /**
         * The trip confirm and planned trips clone actions are also argument-free delegations.
         */
        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections =
            MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * vehicleTypeId is passed positionally, unlike the named argsModel arguments used
         * elsewhere, so it relies on the delegate's parameter order.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * The PdfViewerArgs value is forwarded unchanged to the graph-level PDF viewer action.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs = pdfArgs)
    }
}
