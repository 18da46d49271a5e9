/*
 * Builds the navigation directions that the card verification screen can follow. Two of them are
 * local actions: each wraps an action id from the login module's R in ActionOnlyNavDirections, so
 * no arguments travel with it. All the others forward to RideFlowNavGraphDirections, passing any
 * args model through unchanged, so the global graph's actions can be reached from here.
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
 * The private constructor means this class is never instantiated; every entry point is on the
 * companion object.
 */
public class CardVerificationFRDirections private constructor() {
  public companion object {
    /**
     * These two IDs belong to R from com.bridatix.login, so they must be declared in that module's
     * navigation resources.
     */
    public fun actionCardVerificationFRToCameraFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardVerificationFR_to_cameraFR)

    public fun actionCardVerificationFRToSelfieVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardVerificationFR_to_selfieVerificationFR)

    /**
     * The args model goes straight through, so RideFlowNavGraphDirections decides how it is packed
     * into the destination's arguments.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Forwarding methods without parameters pass nothing, matching the graph method they call.
     */
    public fun actionGlobalPaymentOtpFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    public fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    public fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    public fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
