/*
 * Builds the NavDirections for the verification screen. Its two screen-specific actions, toward
 * the TC and foreign verification screens, are made from resource ids. Every other method returns
 * what RideFlowNavGraphDirections builds for a shared global action, so those actions keep one
 * definition at graph level. The constructor is private, so callers use the companion functions as
 * static builders.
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
class VerificationFRDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry just the action id, so the TC verification screen opens with an
     * empty argument bundle.
     */
    fun actionVerificationFRToVerificationTcFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFR_to_verificationTcFR)

    fun actionVerificationFRToVerificationForeignFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFR_to_verificationForeignFR)

    /**
     * The args model goes straight to the graph-level builder, which owns the action id and how
     * the model is packed into the bundle, so this parameter type must match that builder.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * The parameterless global actions here (payment OTP, reservation, 3-D payment) add nothing of
     * their own and return the graph-level result as is.
     */
    fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    /**
     * The bottom sheet and the dialog take the same DynamicDialogsArgsModel; the caller picks how
     * it is shown by which method it calls.
     */
    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
