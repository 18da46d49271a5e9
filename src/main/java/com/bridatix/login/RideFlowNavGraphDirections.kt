/*
 * Turns each navigation action in this graph into a NavDirections value that a NavController can
 * navigate with. Each companion factory that takes an args model wraps it in a private data class.
 * That class's actionId names the action, and its arguments getter packs the model into a Bundle
 * under the single key "argsModel". Factories without parameters return ActionOnlyNavDirections,
 * which carry just the action id. Callers see only the NavDirections type, so the wrapper classes
 * stay hidden.
 */
package com.bridatix.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor leaves no way to create an instance, so the companion functions are the
 * only entry points.
 */
class RideFlowNavGraphDirections private constructor() {
  /**
   * Being a data class, two instances holding equal argsModel values are equal and hash alike. An
   * instance never equals one of the other wrapper classes, even when the models match.
   */
  private data class ActionGlobalDynamicWebViewFR(
    public val argsModel: DynamicWebViewArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicWebViewFR

    /**
     * The getter builds a fresh Bundle on every read and keeps no cached copy. Changing the
     * returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared model class, not on the runtime object, so the same
        // branch runs for every instance. Parcelable is checked first, so a model type
        // implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          // The destination must read the model back with this exact key, "argsModel". For
          // example, actionGlobalDynamicWebViewFR(m).arguments holds one entry, "argsModel" mapped
          // to m.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // This throw happens when arguments is read, usually during navigation, not when the
          // directions object is created. A model type implementing neither interface therefore
          // fails late.
          throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalPaymentMethodFR(
    public val argsModel: PaymentMethodArgsModel
  ) : NavDirections {
    /**
     * For example, actionGlobalPaymentMethodFR(p) yields actionId
     * R.id.action_global_paymentMethodFR and a one-entry Bundle that maps "argsModel" to p.
     */
    public override val actionId: Int = R.id.action_global_paymentMethodFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The reservation start action takes a ReservationStartArgsModel. Its Bundle layout is identical
   * to that of the other wrappers.
   */
  private data class ActionStartReservationFR(
    public val argsModel: ReservationStartArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_start_reservationFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(ReservationStartArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class and ActionGlobalDynamicDialogFR accept the same DynamicDialogsArgsModel and build
   * the same Bundle. They differ only in the action id, which picks the bottom sheet or the dialog
   * destination.
   */
  private data class ActionGlobalDynamicBottomSheetFR(
    public val argsModel: DynamicDialogsArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicBottomSheetFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalDynamicDialogFR(
    public val argsModel: DynamicDialogsArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicDialogFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This wrapper uses DynamicSwitchDialogsArgsModel rather than DynamicDialogsArgsModel, so switch
   * dialogs need their own factory.
   */
  private data class ActionGlobalDynamicSwitchBottomSheetFR(
    public val argsModel: DynamicSwitchDialogsArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicSwitchBottomSheetFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicSwitchDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicSwitchDialogsArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The vehicle photo action wraps VehiclePhotoArgsModel under the same "argsModel" key as every
   * other wrapper.
   */
  private data class ActionVehicleDialogFR(
    public val argsModel: VehiclePhotoArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vehicle_dialogFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VehiclePhotoArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(VehiclePhotoArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface type, so changing a wrapper class does not
   * affect callers.
   */
  public companion object {
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        ActionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        ActionGlobalPaymentMethodFR(argsModel)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so the OTP
     * destination receives no model from here.
     */
    public fun actionGlobalPaymentOtpFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentOtpFR)

    public fun actionStartReservationFR(argsModel: ReservationStartArgsModel): NavDirections =
        ActionStartReservationFR(argsModel)

    /**
     * Like the OTP action, this reservation action passes no arguments. It differs from
     * actionStartReservationFR, which requires a model.
     */
    public fun actionReservation(): NavDirections = ActionOnlyNavDirections(R.id.action_reservation)

    /**
     * The bottom sheet and dialog factories take the same argument type, so choosing the right one
     * is the only thing deciding the destination.
     */
    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = ActionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        ActionGlobalDynamicDialogFR(argsModel)

    public
        /**
         * This returns a new wrapper for each call. Equal models still give equal, interchangeable
         * results.
         */
        fun actionGlobalDynamicSwitchBottomSheetFR(argsModel: DynamicSwitchDialogsArgsModel): NavDirections
        = ActionGlobalDynamicSwitchBottomSheetFR(argsModel)

    public fun actionVehicleDialogFR(argsModel: VehiclePhotoArgsModel): NavDirections =
        ActionVehicleDialogFR(argsModel)

    /**
     * This is the last parameterless action. As with the OTP step, any data the 3-D destination
     * needs must reach it some other way than these arguments.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentThreeDFR)
  }
}
