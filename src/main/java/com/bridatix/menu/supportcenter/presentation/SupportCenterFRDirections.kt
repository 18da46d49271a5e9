/*
 * Creates the NavDirections objects that the Navigation component uses to leave the support center
 * screen, each pairing an action id with the arguments that destination needs. Three private data
 * classes hold argument values and copy them into a new Bundle every time `arguments` is read.
 * Moves that need no arguments use ActionOnlyNavDirections, and every global action is passed
 * straight through to MenuNavGraphDirections. Callers reach all of this only through the companion
 * functions, which return the plain NavDirections interface, and then hand the result to a
 * NavController to navigate.
 */
package com.bridatix.menu.supportcenter.presentation

import android.annotation.SuppressLint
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
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion object's functions are the only way
 * in.
 */
class SupportCenterFRDirections private constructor() {
  /**
   * Being a data class, two directions built with the same url are equal and share a hash code.
   */
  private data class ActionSupportCenterFRToSupportCenterWebViewFR(
    public val `url`: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_supportCenterFR_to_supportCenterWebViewFR

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The key "url" must match the argument name the destination reads, or it will find
     * nothing under that key.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionSupportCenterFRToMenuActivityDetailFR(
    public val argsModel: ActivityAdapterModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_supportCenterFR_to_menuActivityDetailFR

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so the same branch runs on
        // every call. If a type is both Parcelable and Serializable, it is stored as Parcelable
        // because that branch is tried first.
        if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // This is thrown when `arguments` is read, for example during navigate, not when the
          // directions object is built. Building the object never fails for this reason.
          throw UnsupportedOperationException(ActivityAdapterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same Parcelable-then-Serializable packing as the activity-detail action, stored under the key
   * "argsModel" for the transfer detail destination.
   */
  private data class ActionSupportCenterFRToTransferDetailFR(
    public val argsModel: TransferDetailArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_supportCenterFR_to_transferDetailFR

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function returns the NavDirections interface, so callers never depend on the private
   * classes above them.
   */
  public companion object {
    public fun actionSupportCenterFRToSupportCenterWebViewFR(`url`: String): NavDirections =
        SupportCenterFRDirections.ActionSupportCenterFRToSupportCenterWebViewFR(url)

    /**
     * This destination takes no arguments, so only the action id is carried and the arguments
     * Bundle is empty.
     */
    public fun actionSupportCenterFRToMenuActivityFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportCenterFR_to_menuActivityFR)

    public fun actionSupportCenterFRToMenuActivityDetailFR(argsModel: ActivityAdapterModel):
        NavDirections =
        SupportCenterFRDirections.ActionSupportCenterFRToMenuActivityDetailFR(argsModel)

    public fun actionSupportCenterFRToTransferDetailFR(argsModel: TransferDetailArgsModel):
        NavDirections =
        SupportCenterFRDirections.ActionSupportCenterFRToTransferDetailFR(argsModel)

    /**
     * Each global action from here to the end forwards its argument unchanged to
     * MenuNavGraphDirections. Their action ids and argument keys are defined there, and this
     * object only makes them reachable from the support center screen.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Global actions without parameters still go through MenuNavGraphDirections, so their action
     * ids come from that object and not from this one.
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

    public fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections =
        MenuNavGraphDirections.actionGlobalTripConfirm()

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * The vehicle type id is a plain Int passed on with no range check here. Any value, including
     * zero or a negative number, reaches the bottom sheet as given.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(`vehicleTypeId`: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Like the other global actions, this one adds no checks of its own, so pdfArgs is passed on
     * exactly as received.
     */
    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
