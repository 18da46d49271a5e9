/*
 * Builds NavDirections for the TC verification screen. Two local actions, toward selfie
 * verification and toward the main screen, are made from resource ids. The remaining methods
 * return what RideFlowNavGraphDirections builds for the shared global actions, passing their args
 * models through unchanged. The private constructor leaves the companion functions as the only
 * entry point.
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

@Suppress("NOTHING_TO_INLINE")
class VerificationTcFRDirections private constructor() {
  companion object {
    /**
     * Action-only directions: the selfie verification screen is opened without any arguments from
     * this call.
     */
    fun actionVerificationTcFRToSelfieVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationTcFR_to_selfieVerificationFR)

    /**
     * Leaves verification for the main screen through its own action id; any back-stack popping is
     * set on that action in the navigation graph, not here.
     */
    fun actionVerificationTcFRToMainFr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationTcFR_to_mainFr)

    /**
     * The web view args model is passed through unchanged, and the graph-level builder decides the
     * global action id and bundle contents.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    /**
     * The vehicle photo dialog is reached through the shared global action, which takes a
     * VehiclePhotoArgsModel.
     */
    fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    /**
     * Like the payment OTP action, the 3-D payment action takes no arguments here.
     */
    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
