/*
 * Builds navigation targets for the selfie verification screen. Three local actions wrap fixed
 * action ids in ActionOnlyNavDirections. The rest pass straight through to
 * RideFlowNavGraphDirections, so this screen reaches graph-wide destinations with the same
 * argument models. Each call only returns a description of the move and performs no navigation
 * itself.
 */
package com.bridatix.verification.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.R
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor blocks instances, so every entry is reached through the companion.
 */
class SelfieVerificationFRDirections private constructor() {
    companion object {
        /**
         * Each of the three local actions carries an empty argument bundle, so the target screen
         * has nothing to read from its arguments.
         */
        fun actionSelfieVerificationFRToCameraFR(): NavDirections = ActionOnlyNavDirections(R.id.action_selfieVerificationFR_to_cameraFR)

        fun actionSelfieVerificationFRToCardVerificationFR(): NavDirections = ActionOnlyNavDirections(R.id.action_selfieVerificationFR_to_cardVerificationFR)

        fun actionSelfieVerificationFRToMainFr(): NavDirections = ActionOnlyNavDirections(R.id.action_selfieVerificationFR_to_mainFr)

        /**
         * From here on the return types are inferred from RideFlowNavGraphDirections, so a
         * signature change there changes these functions too.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel) = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel) = RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        /**
         * Like actionReservation and actionGlobalPaymentThreeDFR, this forwarded action takes no
         * argument model.
         */
        fun actionGlobalPaymentOtpFR() = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionStartReservationFR(argsModel: ReservationStartArgsModel) = RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        fun actionReservation() = RideFlowNavGraphDirections.actionReservation()

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel) = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel) = RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel) = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel) = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        fun actionGlobalPaymentThreeDFR() = RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
