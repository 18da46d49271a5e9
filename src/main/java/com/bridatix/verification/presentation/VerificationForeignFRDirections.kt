/*
 * Supplies NavDirections for the foreign verification screen. Its one screen-specific action,
 * toward card verification, is built from a resource id with no arguments. Every other method
 * delegates to RideFlowNavGraphDirections with the same arguments, so those global destinations
 * are reached the same way as from the sibling verification screens. Only the companion object is
 * usable, because the constructor is private.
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
class VerificationForeignFRDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, so the card verification screen receives no arguments from this
     * call.
     */
    fun actionVerificationForeignFRToCardVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationForeignFR_to_cardVerificationFR)

    /**
     * Delegating keeps the global action's id and argument packing in one place; if the
     * graph-level signature changes, this wrapper must change with it.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    fun actionGlobalPaymentOtpFR(): NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    /**
     * Returns the graph's reservation action with no arguments, unlike actionStartReservationFR,
     * which passes a ReservationStartArgsModel.
     */
    fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    /**
     * Switch dialogs use their own DynamicSwitchDialogsArgsModel, which is distinct from the model
     * shared by the plain dialog and bottom sheet actions above.
     */
    fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
