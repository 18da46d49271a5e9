/*
 * Builds navigation requests for a set of destinations, each pairing an action id from the R
 * resources with the arguments that destination expects. Callers use only the companion factory
 * functions. Each function returns a NavDirections whose private data class stores one argument
 * and turns it into a Bundle on demand, while argument-free actions use ActionOnlyNavDirections.
 * The Bundle key is the constructor parameter's name, so the receiving side must read that same
 * key. The choice between Parcelable and Serializable is made when arguments is read, not when the
 * directions object is created.
 */
package com.bridatix.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only holds the private
 * direction classes and the companion factories.
 */
class RiderNavGraphDirections private constructor() {
  /**
   * Carries a DynamicDialogsArgsModel through action_global_dynamicDialogFR. As a data class,
   * equals and hashCode use only argsModel, because actionId is declared in the body rather than
   * in the constructor.
   */
  private data class ActionGlobalDynamicDialogFR(
    public val argsModel: DynamicDialogsArgsModel,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type targets the same action.
     */
    public override val actionId: Int = R.id.action_global_dynamicDialogFR

    /**
     * Recomputed on each read, so a fresh Bundle is built every time and changing a returned
     * Bundle does not affect this object or later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check tests the declared type, not the runtime instance. Parcelable is tried first,
        // so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
          // Reached only when the declared type is Serializable but not Parcelable; the type check
          // above already proved the cast holds for a non-null value.
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Thrown from the getter, so building the directions succeeds and the failure surfaces
          // only when navigation reads arguments.
          throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Holds exactly one entry, keyed argsModel.
        return result
      }
  }

  /**
   * Same pattern as the dialog directions, but the key is pdfArgs, following the parameter name,
   * for action_global_pdfViewerFR.
   */
  private data class ActionGlobalPdfViewerFR(
    public val pdfArgs: PdfViewerArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pdfViewerFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          result.putParcelable("pdfArgs", this.pdfArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
          result.putSerializable("pdfArgs", this.pdfArgs as Serializable)
        } else {
          throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same argument type and the same argsModel key as ActionGlobalDynamicDialogFR. Only
   * the action id differs, so one model can be sent to either destination by picking the factory.
   */
  private data class ActionGlobalDynamicBottomSheetFR(
    public val argsModel: DynamicDialogsArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicBottomSheetFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Sends a RiderFilterArgsModel under the argsModel key through action_rider_filter_bottom_sheet.
   */
  private data class ActionRiderFilterBottomSheet(
    public val argsModel: RiderFilterArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rider_filter_bottom_sheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderFilterArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(RiderFilterArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The property is non-nullable, so the non-null casts in the getter below always receive a
   * value.
   */
  private data class ActionGlobalPaymentMethodFR(
    public val argsModel: PaymentMethodArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_paymentMethodFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Carries a ReservationPaymentArgsModel for action_reservation_payment, under the shared
   * argsModel key.
   */
  private data class ActionReservationPayment(
    public val argsModel: ReservationPaymentArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reservation_payment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationPaymentArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(ReservationPaymentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a RiderQRCodeArgsModel for action_rider_qr, built the same way as the other
   * single-argument directions.
   */
  private data class ActionRiderQr(
    public val argsModel: RiderQRCodeArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rider_qr

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The key here is chatBotArgs rather than argsModel, so the chatbot destination must read that
   * name.
   */
  private data class ActionGlobalChatbotFr(
    public val chatBotArgs: ChatBotArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_chatbotFr

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
          result.putParcelable("chatBotArgs", this.chatBotArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
          result.putSerializable("chatBotArgs", this.chatBotArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ChatBotArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a DynamicWebViewArgsModel for action_global_dynamicWebViewFR under argsModel.
   */
  private data class ActionGlobalDynamicWebViewFR(
    public val argsModel: DynamicWebViewArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicWebViewFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a RideEndChecklistArgsModel for action_checklist_end under argsModel.
   */
  private data class ActionChecklistEnd(
    public val argsModel: RideEndChecklistArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checklist_end

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Unlike the other direction classes, the argument is nullable with a default of null, so this
   * action can be requested without any model.
   */
  private data class ActionGlobalRiderMainFr(
    public val argsModel: RiderMainArgsModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_riderMainFr

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
          // With a null argsModel the cast to Parcelable? succeeds and the key is still written
          // with a null value, so the receiver finds argsModel present but null.
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        // There is no throwing else branch here, so if RiderMainArgsModel were neither Parcelable
        // nor Serializable the Bundle would come back empty instead of failing.
        return result
      }
  }

  /**
   * Carries a DynamicAgreementDialogsArgsModel for
   * action_global_dynamicAgreementBottomSheetDialogFr, keyed argsModel.
   */
  private data class ActionGlobalDynamicAgreementBottomSheetDialogFr(
    public val argsModel: DynamicAgreementDialogsArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dynamicAgreementBottomSheetDialogFr

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function wraps its argument in the matching private class and exposes it only as
   * NavDirections, so callers never depend on the concrete types.
   */
  public companion object {
    /**
     * Sends the model to the dialog action; the same model can go to
     * actionGlobalDynamicBottomSheetFR instead.
     */
    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        ActionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        ActionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        ActionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionRiderFilterBottomSheet(argsModel: RiderFilterArgsModel): NavDirections =
        ActionRiderFilterBottomSheet(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        ActionGlobalPaymentMethodFR(argsModel)

    /**
     * ActionOnlyNavDirections carries only the action id with an empty argument Bundle, for
     * destinations that take no input.
     */
    public fun actionGlobalPaymentOtpFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentOtpFR)

    public fun actionReservationPayment(argsModel: ReservationPaymentArgsModel): NavDirections =
        ActionReservationPayment(argsModel)

    public fun actionRiderQr(argsModel: RiderQRCodeArgsModel): NavDirections =
        ActionRiderQr(argsModel)

    /**
     * The parameter name chatBotArgs becomes the Bundle key inside ActionGlobalChatbotFr.
     */
    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        ActionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        ActionGlobalDynamicWebViewFR(argsModel)

    public fun actionChecklistEnd(argsModel: RideEndChecklistArgsModel): NavDirections =
        ActionChecklistEnd(argsModel)

    /**
     * Another argument-free action; equality of these objects depends only on the action id.
     */
    public fun actionSuperMemberFR(): NavDirections = ActionOnlyNavDirections(R.id.action_superMemberFR)

    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentThreeDFR)

    /**
     * The resource id is actionPaymentMethodSheet, written in camel case unlike the snake-case ids
     * around it, so it must be referenced by exactly that name.
     */
    public fun actionPaymentMethodSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentMethodSheet)

    /**
     * Targets action_global_mainFr, a separate action from action_global_riderMainFr below, and
     * passes no arguments.
     */
    public fun actionGlobalMainFr(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mainFr)

    /**
     * The null default lets callers write actionGlobalRiderMainFr() with no argument. The
     * resulting Bundle still contains the argsModel key whenever RiderMainArgsModel is Parcelable
     * or Serializable.
     */
    public fun actionGlobalRiderMainFr(argsModel: RiderMainArgsModel? = null): NavDirections =
        ActionGlobalRiderMainFr(argsModel)

    /**
     * The agreement model goes through the same Parcelable-then-Serializable choice and throws
     * from arguments if neither applies.
     */
    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = ActionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
  }
}
