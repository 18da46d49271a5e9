/*
 * Gathers into one factory the navigation actions the reservation screen can start. Two actions
 * point at destinations through action ids in this module's R class. The rest delegate to
 * RideFlowNavGraphDirections, so they reuse that graph's actions with the same argument models.
 * The class cannot be instantiated, and callers use the companion functions to get NavDirections
 * for navigating.
 */
package com.bridatix.reservation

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
 * The private constructor leaves the companion as the only entry point.
 */
class ReservationFRDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so these
     * two screens open without arguments.
     */
    fun actionReservationFRToVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservationFR_to_verificationFR)

    fun actionReservationFRToCardVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservationFR_to_cardVerificationFR)

    /**
     * Each argsModel is passed on untouched, and the graph-level directions decide how it goes
     * into the arguments.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Parameterless actions such as this one and actionReservation carry no arguments.
     */
    fun actionGlobalPaymentOtpFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionStartReservationFR(argsModel: ReservationStartArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

    fun actionReservation(): NavDirections = RideFlowNavGraphDirections.actionReservation()

    /**
     * The bottom sheet and dialog actions share DynamicDialogsArgsModel, so one model can be shown
     * in either form.
     */
    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

    fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel):
        NavDirections = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
  }
}
