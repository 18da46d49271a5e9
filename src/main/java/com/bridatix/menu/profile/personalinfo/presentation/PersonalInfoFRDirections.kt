/*
 * Builds the NavDirections for the navigations the personal-info screen can start. Two local
 * actions carry arguments through private data classes, and two use ActionOnlyNavDirections
 * because they need none. The remaining factories forward to MenuNavGraphDirections for graph-wide
 * destinations. Navigation reads actionId to choose the route and reads arguments to fill the
 * destination's bundle, so the keys written here must match the argument names the destinations
 * declare.
 */
package com.bridatix.menu.profile.personalinfo.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.profile.personalinfo.domain.ChangeNameSurnameArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion functions are the only way to get a
 * direction.
 */
class PersonalInfoFRDirections private constructor() {
  /**
   * Holds the required ChangeNameSurnameArgsModel. Because this is a data class, two directions
   * built from equal models compare equal and share a hashCode.
   */
  private data class ActionPersonalInfoFRToChangeNameSurnameFR(
    val argsModel: ChangeNameSurnameArgsModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_personalInfoFR_to_changeNameSurnameFR

    /**
     * The suppression covers the casts below. Each cast is reached only after the matching
     * isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes made to one returned
        // bundle don't show up in the next read.
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored with
        // putParcelable under the key argsModel.
        if (Parcelable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeNameSurnameArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // This branch runs only when the model implements neither interface. The exception is
          // thrown when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ChangeNameSurnameArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * email defaults to an empty string, so the destination always receives an email key, even when
   * the caller passes nothing.
   */
  private data class ActionPersonalInfoFRToChangeEmailFR(
    val email: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_personalInfoFR_to_changeEmailFR

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key email must match the argument name the change-email destination reads.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers can't tell the private data
   * classes from ActionOnlyNavDirections or the global directions.
   */
  companion object {
    public fun actionPersonalInfoFRToChangeNameSurnameFR(argsModel: ChangeNameSurnameArgsModel):
        NavDirections = ActionPersonalInfoFRToChangeNameSurnameFR(argsModel)

    /**
     * ActionOnlyNavDirections supplies only the action id and an empty argument bundle, which fits
     * destinations that take no input.
     */
    public fun actionPersonalInfoFRToPhoneNumberFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoFR_to_phoneNumberFR)

    /**
     * The default here mirrors the data class default, so calling this with no argument yields an
     * empty email rather than a missing key.
     */
    public fun actionPersonalInfoFRToChangeEmailFR(email: String = ""): NavDirections =
        ActionPersonalInfoFRToChangeEmailFR(email)

    public fun actionPersonalInfoFRToProfilePhotoFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoFR_to_profilePhotoFR)

    /**
     * From here on, each factory delegates to MenuNavGraphDirections with identical arguments.
     * This lets the screen reach graph-wide actions through this one class.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * The global actions without parameters likewise carry no arguments, and the delegated
     * directions decide their own ids.
     */
    public fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    public fun actionGlobalPaymentOtpFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections =
        MenuNavGraphDirections.actionGlobalTripConfirm()

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Despite lacking the Global prefix, this delegates to MenuNavGraphDirections the same way as
     * the global actions.
     */
    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * vehicleTypeId is a plain Int passed through unchanged, with no range check at this level.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * PdfViewerArgs is forwarded without inspection, and bundling it is left to
     * MenuNavGraphDirections.
     */
    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
