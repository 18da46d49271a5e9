/*
 * Creates the navigation requests a trusted contacts screen can make, each one an
 * androidx.navigation NavDirections that pairs an action id with a Bundle of arguments. Two
 * actions are handled here by private data classes. Each packs its single model into a Bundle
 * under a fixed key when its arguments are read. Every actionGlobal function instead forwards its
 * arguments to the function of the same name on MapNavGraphDirections. Callers can only go through
 * the companion functions, since both the outer constructor and the action classes are private,
 * and nothing here holds state between calls.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.courier.domain.model.CourierAgreementsArgsModel
import com.bridatix.courier.domain.model.CourierFormArgsModel
import com.bridatix.courier.domain.model.CourierPackageDetailArgsModel
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MapNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import com.bridatix.transfer.summary.TransferSummaryArgsModel
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel

import java.io.Serializable

/**
 * The private constructor means this type is never instantiated, so the companion object is the
 * only way in.
 */
class TrustedContactsFRDirections private constructor() {
  /**
   * As a data class, equality and hashCode come from argsModel alone, so two requests built from
   * equal models compare equal.
   */
  private data class ActionTrustedContactsFRToAddTrustedContactFR(
    val argsModel: AddTrustedContactArgsModel,
  ) : NavDirections {
    /**
     * This id comes from the com.bridatix.login R class and must name an action in the navigation
     * graph that the destination can take; the arguments bundle below only means something to the
     * screen that action leads to.
     */
    override val actionId: Int = R.id.action_trustedContactsFR_to_addTrustedContactFR

    /**
     * The getter builds a new Bundle on every read; nothing is cached, so repeated reads give
     * separate but equal bundles.
     */
    override val arguments: Bundle
      /**
       * This only silences the CheckResult lint warning and has no effect at runtime.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so the branch taken is fixed
        // by the type of AddTrustedContactArgsModel. Parcelable is checked first, so a type
        // implementing both Parcelable and Serializable is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
          // The key "argsModel" must match the argument name the target destination reads back;
          // renaming either side alone breaks the hand-off.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // This runs only when arguments is read, not when the object is built, so building the
          // request never throws; the failure comes later, when the bundle is first requested.
          throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This follows the same pattern as the add action but carries one TrustedContactItem, and
   * equality comes from that contact.
   */
  private data class ActionTrustedContactsFRToTrustedContactDetailFR(
    val contact: TrustedContactItem,
  ) : NavDirections {
    /**
     * This action id is a different one from the add action, so the two requests never compare
     * equal even when given similar data.
     */
    override val actionId: Int = R.id.action_trustedContactsFR_to_trustedContactDetailFR

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same Parcelable-first order applies here: a TrustedContactItem that is both
        // Parcelable and Serializable goes in as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
          // The key here is "contact", not "argsModel"; the detail screen must read it under this
          // exact name.
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrustedContactItem::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(TrustedContactItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is widened to NavDirections, so callers cannot reach the private class or
     * its property.
     */
    fun actionTrustedContactsFRToAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = ActionTrustedContactsFRToAddTrustedContactFR(argsModel)

    fun actionTrustedContactsFRToTrustedContactDetailFR(contact: TrustedContactItem): NavDirections
        = ActionTrustedContactsFRToTrustedContactDetailFR(contact)

    /**
     * From here on, every function passes its arguments unchanged to MapNavGraphDirections and
     * returns that result; this class adds no checks or defaults of its own beyond the Kotlin
     * default parameter values written in the signatures.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    fun
        actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * When the caller omits isInInstructionTimer, false is passed on explicitly, so the graph side
     * always receives a concrete value.
     */
    fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * If no source is given, the string "Menu" is forwarded; any other string goes through as is,
     * including an empty one.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required; calling with just an id forwards (id, null, false) for notes
     * and read-only mode.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * This takes no arguments, so it simply returns whatever
     * MapNavGraphDirections.actionGlobalMainFr produces.
     */
    fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    fun
        actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    fun
        actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    fun
        actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The parameter is nullable but has no default, so callers must pass null explicitly to go
     * without a model.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun
        actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun
        actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    fun
        /**
         * If both parameters are omitted, the call forwards (PlannedTripsType.MAIN, false).
         */
        actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    fun
        /**
         * If no date type is given, SelectedDateType.ACTION_NOW is forwarded.
         */
        actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    fun
        /**
         * Calling with no argument forwards null as the model.
         */
        actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    fun
        actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    fun
        actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    fun
        actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    fun
        /**
         * The model defaults to null, so actionGlobalTripConfirm() forwards null.
         */
        actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    fun
        /**
         * This is the transfer counterpart of actionGlobalPlannedTrips: with no arguments it
         * forwards (TransferPlannedTripsType.MAIN, false).
         */
        actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    fun
        actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    fun
        actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    fun
        actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    fun
        actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    fun
        /**
         * Like every delegating function above it, this hands argsModel straight through, so
         * adding a global action here only needs a matching function on MapNavGraphDirections.
         */
        actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
