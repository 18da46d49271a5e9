/*
 * Builds the NavDirections for each navigation action that starts from the rider main screen, so
 * callers hand a ready object to navigation instead of assembling action ids and bundles
 * themselves. The companion's factories come in three kinds. Argument-free local actions wrap a
 * bare id in ActionOnlyNavDirections. Local actions with an argument construct one of the private
 * data classes below, which pack that argument into a Bundle only when arguments is read. Global
 * actions forward their parameters unchanged to RiderNavGraphDirections and return whatever it
 * builds.
 */
package com.bridatix.rider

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
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so the companion object is the only
 * entry point for these factories.
 */
class RiderMainFRDirections private constructor() {
    companion object {
        /**
         * Returns a private data class that keeps the model as a field. Nothing is serialized
         * here; packing happens later, when the navigation side reads arguments.
         */
        fun actionRiderMainFRToRiderQRCodeFR(
            argsModel: RiderQRCodeArgsModel,
        ): NavDirections = ActionRiderMainFRToRiderQRCodeFR(
            argsModel = argsModel,
        )

        /**
         * ActionOnlyNavDirections carries only the action id, so destinations reached this way
         * receive an empty argument Bundle.
         */
        fun actionRiderMainFRToCameraFR(): NavDirections = ActionOnlyNavDirections(
            R.id.action_riderMainFR_to_cameraFR)

        /**
         * Like the QR code factory, this builds a local action id. Compare actionChecklistEnd
         * further down, which takes the same model type but goes through the graph-wide factory.
         */
        fun actionRiderMainFRToRideEndChecklist(
            argsModel: RideEndChecklistArgsModel,
        ): NavDirections = ActionRiderMainFRToRideEndChecklist(
            argsModel = argsModel,
        )

        fun actionRiderMainFRToTripEndReviewFR(
            argsModel: TripEndReviewArgsModel,
        ): NavDirections = ActionRiderMainFRToTripEndReviewFR(
            argsModel = argsModel,
        )

        /**
         * This and the next three factories take no parameters and differ only in the action id
         * they wrap.
         */
        fun actionRiderMainFRToPayDebtFR(): NavDirections = ActionOnlyNavDirections(
            R.id.action_riderMainFR_to_payDebtFR)

        fun actionRiderMainFRToVerificationFR(): NavDirections = ActionOnlyNavDirections(
            R.id.action_riderMainFR_to_verificationFR)

        fun actionRiderMainFRToCardVerificationFR(): NavDirections = ActionOnlyNavDirections(
            R.id.action_riderMainFR_to_cardVerificationFR)

        fun actionRiderMainFRToPaymentMethodSelectionDialogFR(): NavDirections = ActionOnlyNavDirections(
            R.id.action_riderMainFR_to_paymentMethodSelectionDialogFR)

        /**
         * This is the only local action whose Bundle key is campaignNavArgsModel rather than
         * argsModel.
         */
        fun actionRiderMainFRToCampaignDetailFR(
            campaignNavArgsModel: CampaignNavArgsModel,
        ): NavDirections = ActionRiderMainFRToCampaignDetailFR(
            campaignNavArgsModel = campaignNavArgsModel,
        )

        /**
         * Global factories from here on are thin pass-throughs. Their action id and Bundle come
         * entirely from RiderNavGraphDirections, so this class adds nothing beyond a second access
         * point.
         */
        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionGlobalDynamicDialogFR(
            argsModel = argsModel,
        )

        fun actionGlobalPdfViewerFR(
            pdfArgs: PdfViewerArgs,
        ): NavDirections = RiderNavGraphDirections.actionGlobalPdfViewerFR(
            pdfArgs = pdfArgs,
        )

        fun actionGlobalDynamicBottomSheetFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionGlobalDynamicBottomSheetFR(
            argsModel = argsModel,
        )

        fun actionRiderFilterBottomSheet(
            argsModel: RiderFilterArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionRiderFilterBottomSheet(
            argsModel = argsModel,
        )

        fun actionGlobalPaymentMethodFR(
            argsModel: PaymentMethodArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionGlobalPaymentMethodFR(
            argsModel = argsModel,
        )

        fun actionGlobalPaymentOtpFR(): NavDirections = RiderNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionReservationPayment(
            argsModel: ReservationPaymentArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionReservationPayment(
            argsModel = argsModel,
        )

        /**
         * Takes the same RiderQRCodeArgsModel as actionRiderMainFRToRiderQRCodeFR, but delegates
         * to the graph-wide factory instead of using this file's local action id. Pick the one
         * that matches the action the caller means.
         */
        fun actionRiderQr(
            argsModel: RiderQRCodeArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionRiderQr(
            argsModel = argsModel,
        )

        fun actionGlobalChatbotFr(
            chatBotArgs: ChatBotArgs,
        ): NavDirections = RiderNavGraphDirections.actionGlobalChatbotFr(
            chatBotArgs = chatBotArgs,
        )

        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionGlobalDynamicWebViewFR(
            argsModel = argsModel,
        )

        /**
         * Same model type as actionRiderMainFRToRideEndChecklist, but routed through
         * RiderNavGraphDirections.
         */
        fun actionChecklistEnd(
            argsModel: RideEndChecklistArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionChecklistEnd(
            argsModel = argsModel,
        )

        fun actionSuperMemberFR(): NavDirections = RiderNavGraphDirections.actionSuperMemberFR()

        fun actionGlobalPaymentThreeDFR(): NavDirections = RiderNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionPaymentMethodSheet(): NavDirections = RiderNavGraphDirections.actionPaymentMethodSheet()

        fun actionGlobalMainFr(): NavDirections = RiderNavGraphDirections.actionGlobalMainFr()

        /**
         * The model is nullable and defaults to null, so actionGlobalRiderMainFr() with no
         * arguments is valid; a null is forwarded as-is.
         */
        fun actionGlobalRiderMainFr(
            argsModel: RiderMainArgsModel? = null,
        ): NavDirections = RiderNavGraphDirections.actionGlobalRiderMainFr(
            argsModel = argsModel,
        )

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel,
        ): NavDirections = RiderNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel = argsModel,
        )
    }

    /**
     * Being a data class, two instances with equal argsModel values compare equal and share a hash
     * code. actionId is the same constant for every instance.
     */
    private data class ActionRiderMainFRToRiderQRCodeFR(
        val argsModel: RiderQRCodeArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_riderMainFR_to_riderQRCodeFR

        /**
         * The getter runs on every read and builds a fresh Bundle each time, so callers never
         * share or mutate a cached one.
         */
        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime object. Parcelable is tested
                // first, so a model implementing both Parcelable and Serializable is stored with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The exception is raised when arguments is read, not when the direction is
                    // constructed, so an unsupported model type only fails once navigation asks
                    // for the Bundle.
                    throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle holds exactly one entry, under the key "argsModel".
                return result
            }
    }

    /**
     * The same packing scheme as the QR code action, applied to the end-of-ride checklist model
     * under the key "argsModel".
     */
    private data class ActionRiderMainFRToRideEndChecklist(
        val argsModel: RideEndChecklistArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_riderMainFR_to_rideEndChecklist

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RideEndChecklistArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(RideEndChecklistArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The same scheme again for the trip-end review model. Only the model type and the action id
     * differ from the class above.
     */
    private data class ActionRiderMainFRToTripEndReviewFR(
        val argsModel: TripEndReviewArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_riderMainFR_to_tripEndReviewFR

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The same scheme for campaign details, except that the field and the Bundle key are both
     * named campaignNavArgsModel.
     */
    private data class ActionRiderMainFRToCampaignDetailFR(
        val campaignNavArgsModel: CampaignNavArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_riderMainFR_to_campaignDetailFR

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    // The key string must stay identical in the Parcelable branch and the
                    // Serializable branch, so the argument is found under one name whichever
                    // branch runs.
                    result.putParcelable("campaignNavArgsModel",
                            this.campaignNavArgsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    result.putSerializable("campaignNavArgsModel",
                            this.campaignNavArgsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
