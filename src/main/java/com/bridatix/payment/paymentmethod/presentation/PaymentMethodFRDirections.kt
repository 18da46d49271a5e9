/*
 * Builds the navigation directions used to leave the payment method screen. These are an action to
 * the add-card screen that carries an AddCardArgsModel, an action to the verification screen with
 * no argument, and global actions that pass their argument unchanged to
 * RideFlowNavGraphDirections. Callers use only the companion functions, because the class cannot
 * be instantiated and the add-card direction type is private. Action ids come from
 * com.bridatix.login.R, so each one must exist in that module's resources.
 */
package com.bridatix.payment.paymentmethod.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.login.R
import com.bridatix.login.RideFlowNavGraphDirections
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class PaymentMethodFRDirections private constructor() {
    /**
     * Because this is a data class, two directions with equal argsModel values compare equal;
     * actionId is the same for every instance.
     */
    private data class ActionPaymentMethodFRToAddCardFR(
        public val argsModel: AddCardArgsModel,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_paymentMethodFR_to_addCardFR

        /**
         * Builds a new Bundle on every read, using the same key "argsModel" and the same
         * Parcelable-before-Serializable order as PaymentMethodFRArgs, so whoever reads the Bundle
         * must use that key.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is created, so an
                    // unsupported model class only fails once navigation happens.
                    throw UnsupportedOperationException(AddCardArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionPaymentMethodFRToAddCardFR(argsModel: AddCardArgsModel):
                NavDirections = ActionPaymentMethodFRToAddCardFR(argsModel)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
         */
        public fun actionPaymentMethodFRToVerificationFR(): NavDirections =
                ActionOnlyNavDirections(R.id.action_paymentMethodFR_to_verificationFR)

        /**
         * From here on, each function forwards to RideFlowNavGraphDirections with the same
         * argument, so that class decides both the action id and the Bundle contents.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        /**
         * Targets the payment method destination again, with a new PaymentMethodArgsModel built by
         * the caller.
         */
        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        public fun actionGlobalPaymentOtpFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentOtpFR()

        public fun actionStartReservationFR(argsModel: ReservationStartArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionStartReservationFR(argsModel)

        public fun actionReservation(): NavDirections =
                RideFlowNavGraphDirections.actionReservation()

        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionGlobalDynamicSwitchBottomSheetFR(argsModel)

        public fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel):
                NavDirections = RideFlowNavGraphDirections.actionVehicleDialogFR(argsModel)

        /**
         * Takes no argument, like actionGlobalPaymentOtpFR and actionReservation, so the
         * destination receives nothing from this screen.
         */
        public fun actionGlobalPaymentThreeDFR(): NavDirections =
                RideFlowNavGraphDirections.actionGlobalPaymentThreeDFR()
    }
}
