/*
 * Builds the navigation actions that leave the invoice address screen. The one local action, to
 * the address filter screen, is a private data class. Its arguments getter packs an
 * AddressFilterArgsModel into a Bundle under "argsModel", the key AddressFilterFRArgs.fromBundle
 * later reads. Every other factory forwards unchanged to MenuNavGraphDirections. Callers only see
 * the NavDirections interface, so the private class can change as long as its action id and key
 * stay in step with the navigation graph and the argument reader.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MenuNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.profile.invoiceaddress.domain.AddressFilterArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * Only the companion object is reachable, because the constructor is private and the nested action
 * class is private too.
 */
class InvoiceAddressFRDirections private constructor() {
    /**
     * Being a data class, two actions with equal argsModel values are equal and share a hash code.
     */
    private data class ActionInvoiceAddressFRToAddressFilterFR(val argsModel: AddressFilterArgsModel) : NavDirections {
        /**
         * The id comes from com.bridatix.login.R, so the action must exist in that module's
         * navigation resources or this line does not compile.
         */
        override val actionId: Int = R.id.action_invoiceAddressFR_to_addressFilterFR

        /**
         * A computed getter: each read allocates a new Bundle, so changes made to one returned
         * Bundle are not seen by the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when the model implements both; the test is on
                // the declared class, so its outcome is the same for every instance.
                if (Parcelable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // Thrown only when arguments is read, as during navigation, not when the
                    // factory below creates the action.
                    throw UnsupportedOperationException(AddressFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * Returns the private action typed as NavDirections; creation never throws, and any
         * failure from packing the argument comes later.
         */
        fun actionInvoiceAddressFRToAddressFilterFR(argsModel: AddressFilterArgsModel): NavDirections = ActionInvoiceAddressFRToAddressFilterFR(argsModel)

        fun actionGlobalDynamicWebViewFR(argsModel:DynamicWebViewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel:DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalDynamicBottomSheetFR(argsModel:DynamicDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel:CancelArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:DynamicAgreementDialogsArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel:PaymentMethodArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalPaymentThreeDFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentThreeDFR()

        fun actionGlobalPaymentOtpFR(): NavDirections = MenuNavGraphDirections.actionGlobalPaymentOtpFR()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalReviewBottomSheetFR(argsModel:ReviewArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)

        fun actionGlobalReservationActivity(): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferPickUpTime(argsModel:TransferPickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel:ReservationActivityDetailFRArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        fun actionGlobalTransferList(): NavDirections = MenuNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalPickUpTime(argsModel:PickUpTimeArgsModel): NavDirections =
            MenuNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalTripConfirm(): NavDirections = MenuNavGraphDirections.actionGlobalTripConfirm()

        fun actionGlobalPlannedTripsClone(): NavDirections = MenuNavGraphDirections.actionGlobalPlannedTripsClone()

        fun actionSuperMemberFR(): NavDirections = MenuNavGraphDirections.actionSuperMemberFR()

        /**
         * Forwards the Int unchanged; as in AddressFilterFRDirections, none of these global
         * actions adds checks of its own.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId:Int): NavDirections =
            MenuNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        fun actionGlobalPdfViewerFR(pdfArgs:PdfViewerArgs): NavDirections =
            MenuNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
    }
}
