/*
 * Builds navigation requests for a set of global actions, each pairing a fixed action id from R.id
 * with the arguments the target screen reads. Callers go through the companion's factory
 * functions. These return either a private data class holding one typed argument, or an
 * ActionOnlyNavDirections for actions with no argument. When a navigation controller asks a
 * request for its arguments, the data class packs its field into a new Bundle under a fixed string
 * key, using parcelable or serializable storage according to the argument's declared type. No
 * state is shared between requests; each one carries only its own argument.
 */
package com.bridatix.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor prevents instances of the outer class, so it serves only as a namespace
 * for the nested request types and the companion factories.
 */
class MenuNavGraphDirections private constructor() {
  /**
   * Holds the web view arguments for one navigation request; as a data class, two requests with
   * equal argsModel values compare equal and share a hash code.
   */
  private data class ActionGlobalDynamicWebViewFR(
    val argsModel: DynamicWebViewArgsModel,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type targets the same action whatever argument it
     * carries.
     */
    public override val actionId: Int = R.id.action_global_dynamicWebViewFR

    /**
     * Computed on each read rather than stored, so every access returns a fresh Bundle built from
     * the current argsModel reference.
     */
    public override val arguments: Bundle
      get() {
        // Starts empty and gets only the one argument below, so on success the bundle holds
        // exactly one entry.
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is checked first, so a type implementing both interfaces is
        // stored as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          // The key "argsModel" is what the receiving screen must look up; renaming it here
          // without changing the reader would leave that argument missing at the destination.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          // Reached only when the type is not Parcelable but is Serializable; the value is then
          // written with Java serialization under the same key.
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Thrown when the arguments are read, not when the request is created, so a type with
          // neither interface fails only at navigation time.
          throw UnsupportedOperationException("${DynamicWebViewArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries dialog arguments of the same type as the bottom sheet request below. The two differ
   * only in action id, so the factory chosen decides which destination shows the same model.
   */
  private data class ActionGlobalDynamicDialogFR(
    val argsModel: DynamicDialogsArgsModel,
  ) : NavDirections {
    /**
     * Points at the dialog action; the bundle layout below matches the web view request, with the
     * key "argsModel".
     */
    public override val actionId: Int = R.id.action_global_dynamicDialogFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${DynamicDialogsArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument type and key as the dialog request but sent to the bottom sheet action, so a
   * caller can move one DynamicDialogsArgsModel between the two presentations by switching
   * factory.
   */
  private data class ActionGlobalDynamicBottomSheetFR(
    val argsModel: DynamicDialogsArgsModel,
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
          throw UnsupportedOperationException("${DynamicDialogsArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Wraps cancel arguments, stored under "argsModel" by the same parcelable-then-serializable
   * rule.
   */
  private data class ActionGlobalCancelBottomSheetDialogFR(
    val argsModel: CancelArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_cancelBottomSheetDialogFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${CancelArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Agreement dialog arguments follow the same single-entry bundle layout keyed "argsModel".
   */
  private data class ActionGlobalDynamicAgreementBottomSheetDialogFr(
    val argsModel: DynamicAgreementDialogsArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicAgreementBottomSheetDialogFr

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${DynamicAgreementDialogsArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Payment method arguments; the three-D and OTP actions in the companion carry no arguments at
   * all.
   */
  private data class ActionGlobalPaymentMethodFR(
    val argsModel: PaymentMethodArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_paymentMethodFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${PaymentMethodArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike most requests here, the bundle key is "chatBotArgs", matching the field name, so the
   * receiving screen must read that key rather than "argsModel".
   */
  private data class ActionGlobalChatbotFr(
    val chatBotArgs: ChatBotArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_chatbotFr

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
          // Both branches and the destination must agree on "chatBotArgs"; copying the "argsModel"
          // key from the neighbouring classes would break the lookup.
          result.putParcelable("chatBotArgs", this.chatBotArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
          result.putSerializable("chatBotArgs", this.chatBotArgs as Serializable)
        } else {
          throw UnsupportedOperationException("${ChatBotArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Review arguments, stored under "argsModel" for the bottom sheet action.
   */
  private data class ActionGlobalReviewBottomSheetFR(
    val argsModel: ReviewArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_reviewBottomSheetFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${ReviewArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Transfer pick-up time arguments; this is separate from the PickUpTimeArgsModel request further
   * down, which uses a different type and action id.
   */
  private data class ActionGlobalTransferPickUpTime(
    val argsModel: TransferPickUpTimeArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_transfer_pick_up_time

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${TransferPickUpTimeArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Reservation detail arguments. The argument-free reservation action in the companion leads to a
   * different action id and sends an empty bundle.
   */
  private data class ActionGlobalReservationActivityDetail(
    val argsModel: ReservationActivityDetailFRArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_reservation_activity_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${ReservationActivityDetailFRArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalPickUpTime(
    val argsModel: PickUpTimeArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pick_up_time

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException("${PickUpTimeArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only request here with a primitive argument, so it needs no type check and has no
   * exception path.
   */
  private data class ActionGlobalDrivePreferencesBottomSheetFR(
    public val vehicleTypeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_drivePreferencesBottomSheetFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as an int under "vehicleTypeId"; for example, vehicleTypeId 3 yields a bundle
        // with the single entry vehicleTypeId=3. Any Int, including zero and negatives, is passed
        // through unchanged.
        result.putInt("vehicleTypeId", this.vehicleTypeId)
        return result
      }
  }

  /**
   * PDF viewer arguments, keyed "pdfArgs" rather than "argsModel".
   */
  private data class ActionGlobalPdfViewerFR(
    public val pdfArgs: PdfViewerArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pdfViewerFR

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          // The destination must read "pdfArgs"; this follows the same Parcelable-first choice as
          // the other typed requests.
          result.putParcelable("pdfArgs", this.pdfArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          result.putSerializable("pdfArgs", this.pdfArgs as Serializable)
        } else {
          throw UnsupportedOperationException("${PdfViewerArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only public way to create requests, since the nested classes are private; each factory
   * returns the NavDirections interface, so callers never depend on the concrete type.
   */
  public companion object {
    /**
     * Wraps the argument without checking it; a type lacking both Parcelable and Serializable
     * surfaces only when arguments is read.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        ActionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        ActionGlobalDynamicDialogFR(argsModel)

    /**
     * Takes the same parameter type as actionGlobalDynamicDialogFR; choosing this one sends the
     * model to the bottom sheet action instead.
     */
    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = ActionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        ActionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel): NavDirections =
        ActionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        ActionGlobalPaymentMethodFR(argsModel)

    /**
     * Argument-free actions use ActionOnlyNavDirections, which carries only the action id and an
     * empty arguments bundle.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentThreeDFR)

    public fun actionGlobalPaymentOtpFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentOtpFR)

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        ActionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        ActionGlobalReviewBottomSheetFR(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_reservation_activity)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = ActionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel:
        ReservationActivityDetailFRArgsModel): NavDirections =
        ActionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_transfer_list)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        ActionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_trip_confirm)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_planned_trips_clone)

    public fun actionSuperMemberFR(): NavDirections = ActionOnlyNavDirections(R.id.action_superMemberFR)

    /**
     * Takes a plain Int, so any value is accepted; the id is not checked against known vehicle
     * types here.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        ActionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Returns a request whose bundle holds pdfArgs under the key "pdfArgs".
     */
    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        ActionGlobalPdfViewerFR(pdfArgs)
  }
}
