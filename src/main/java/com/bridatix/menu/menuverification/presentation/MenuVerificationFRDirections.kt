/*
 * Builds the navigation actions available from the menu verification screen, each as a
 * NavDirections object that holds an action id and an argument bundle. Three actions lead to
 * verification screens in this graph. Two of them carry no arguments and use
 * ActionOnlyNavDirections. The retry action wraps its args model in a private data class that
 * writes the model into a bundle. Every global action forwards to MenuNavGraphDirections, so its
 * ids and argument keys are defined there. Navigation reads actionId and arguments from the
 * returned object to find the destination and its inputs.
 */
package com.bridatix.menu.menuverification.presentation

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
import com.bridatix.menu.menuverification.domain.VerificationRetryFRArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers reach every action through the companion
 * object.
 */
class MenuVerificationFRDirections private constructor() {
  /**
   * Holds the retry args model and builds a new bundle each time arguments is read, because the
   * getter has no cached field.
   */
  private data class ActionMenuVerificationFRToVerificationRetryFR(
    val argsModel: VerificationRetryFRArgsModel
  ) : NavDirections {
    /**
     * The id is taken from the R class of com.bridatix.login, the same R class the other local
     * actions use.
     */
    override val actionId: Int = R.id.action_menuVerificationFR_to_verificationRetryFR
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a model that implements both is stored as Parcelable; if
        // it implements neither, the exception comes when arguments is read, not when the factory
        // below creates the object.
        if (Parcelable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationRetryFRArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(VerificationRetryFRArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * No arguments are sent, so the destination gets an empty bundle.
     */
    fun actionMenuVerificationFRToVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuVerificationFR_to_verificationFR)

    /**
     * Only this local action carries data; the model is stored as given and turned into a bundle
     * later, when arguments is read.
     */
    fun actionMenuVerificationFRToVerificationRetryFR(argsModel: VerificationRetryFRArgsModel):
        NavDirections = ActionMenuVerificationFRToVerificationRetryFR(argsModel)

    fun actionMenuVerificationFRToCardVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuVerificationFR_to_cardVerificationFR)

    /**
     * Each global action from here to the end passes its input unchanged to
     * MenuNavGraphDirections, so changing the id or arguments of a global route is done there, not
     * here.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    fun actionGlobalPaymentThreeDFR(): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

    fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

    fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

    fun actionGlobalReservationActivity(): NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()

    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This name has no Global infix, yet like its neighbours it still delegates to the graph-level
     * directions.
     */
    fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    /**
     * This is the only action here that takes a primitive argument: the Int vehicle type id is
     * passed through as it is.
     */
    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * The PDF viewer arguments are forwarded unchanged, like the other global models.
     */
    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
