/*
 * Supplies the navigation actions that can be taken from the profile photo screen. Only one action
 * is specific to this screen: the move to the camera screen, which is built directly from its
 * resource id. Every other function passes its arguments unchanged to the function of the same
 * name on MenuNavGraphDirections and returns that result. The private constructor leaves the
 * companion object as the only entry point.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class ProfilePhotoFRDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id and no arguments. Using this in place of
     * ProfilePhotoFR.takePicture would drop the "camera_type" bundle, so the camera screen would
     * not receive SELFIE.
     */
    public fun actionProfilePhotoFRToCameraFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profilePhotoFR_to_cameraFR)

    /**
     * From here on, each function is a pure pass-through, so its behaviour matches the same call
     * on MenuNavGraphDirections exactly.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    /**
     * This shares DynamicDialogsArgsModel with actionGlobalDynamicDialogFR. Only the function
     * chosen decides whether the model is shown as a dialog or as a bottom sheet.
     */
    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * This no-argument action, like the payment OTP, trip confirm and transfer list actions,
     * supplies nothing from this call.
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

    public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTransferList(): NavDirections =
        MenuNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalTripConfirm(): NavDirections =
        MenuNavGraphDirections.actionGlobalTripConfirm()

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MenuNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This one lacks the Global prefix but forwards the same way as the others.
     */
    public fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

    public
        /**
         * The Int is handed on unchecked, so any value, including zero or a negative number,
         * reaches MenuNavGraphDirections.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
  }
}
