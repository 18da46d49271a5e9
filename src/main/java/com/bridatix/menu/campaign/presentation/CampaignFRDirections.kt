/*
 * Builds the navigation actions used from the campaign screen, each as a NavDirections object that
 * pairs a destination action id with an argument Bundle. The two local actions that carry data are
 * private data classes whose Bundle is rebuilt each time `arguments` is read. Local actions
 * without data use ActionOnlyNavDirections. The global actions only forward to
 * MenuNavGraphDirections, so their ids and bundles are defined there. Callers reach everything
 * through the companion and pass the result to a navigation call.
 */
package com.bridatix.menu.campaign.presentation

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
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class CampaignFRDirections private constructor() {

    /**
     * As a data class, two instances with the same argsModel and flag are equal.
     */
    private data class ActionCampaignFRToAddCouponFR(
        val argsModel: AddCouponArgsModel? = null,
        val isComeFromTripConfirm: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_campaignFR_to_addCouponFR

        override val arguments: Bundle
            get() = Bundle().apply {
                // This checks the declared class, not the runtime value, so every call takes the
                // same branch. A null argsModel is still written under "argsModel" as null. If
                // AddCouponArgsModel implements neither interface, no "argsModel" key is written
                // and only the flag is sent.
                if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
                    putParcelable("argsModel", this@ActionCampaignFRToAddCouponFR.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
                    putSerializable("argsModel", this@ActionCampaignFRToAddCouponFR.argsModel as Serializable?)
                }
                // The flag is always written, even at its default of false, so the receiver always
                // finds it.
                putBoolean("isComeFromTripConfirm", this@ActionCampaignFRToAddCouponFR.isComeFromTripConfirm)
            }
    }

    /**
     * Unlike the coupon action, this argument is required and cannot be null.
     */
    private data class ActionCampaignFRToCampaignDetailFR(
        val campaignNavArgsModel: CampaignNavArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_campaignFR_to_campaignDetailFR

        /**
         * This is a getter, so a new Bundle is built on every read and nothing is cached between
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    putParcelable(
                        "campaignNavArgsModel",
                        campaignNavArgsModel as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    putSerializable(
                        "campaignNavArgsModel",
                        campaignNavArgsModel as Serializable
                    )
                } else {
                    // The throw happens when `arguments` is read, not when the action is built. A
                    // type that fits neither branch therefore fails at navigation time.
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * These are the factory functions the campaign screen calls to build its navigation actions.
     */
    companion object {

        fun actionCampaignFRToCampaignDetailFR(
            campaignNavArgsModel: CampaignNavArgsModel,
        ): NavDirections =
            ActionCampaignFRToCampaignDetailFR(
                campaignNavArgsModel = campaignNavArgsModel
            )

        /**
         * ActionOnlyNavDirections carries only the id, and its arguments are an empty Bundle.
         */
        fun actionCampaignFRToInviteFriendsFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_campaignFR_to_inviteFriendsFR)

        /**
         * Both parameters have defaults, so a call with no arguments sends a null argsModel and
         * false.
         */
        fun actionCampaignFRToAddCouponFR(
            argsModel: AddCouponArgsModel? = null,
            isComeFromTripConfirm: Boolean = false,
        ): NavDirections =
            ActionCampaignFRToAddCouponFR(
                argsModel = argsModel,
                isComeFromTripConfirm = isComeFromTripConfirm
            )

        fun actionCampaignFRToVerificationFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_campaignFR_to_verificationFR)

        fun actionCampaignFRToCouponFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_campaignFR_to_couponFR)

        /**
         * From here to the end, each function returns the MenuNavGraphDirections result unchanged.
         * A change to those global actions belongs there, not here.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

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

        fun actionGlobalTransferPickUpTime(
            argsModel: TransferPickUpTimeArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel
        ): NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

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
         * The vehicleTypeId is passed through without checks. Its range is left to the receiving
         * destination.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
