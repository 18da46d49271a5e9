/*
 * Builds the NavDirections objects that the driver profile bottom sheet uses to leave for other
 * screens. One action, to the driver badge list, is local to this destination and is built by the
 * private data class below. Every other method is a global action that forwards its arguments,
 * with the same defaults, to MapNavGraphDirections and returns its result unchanged. Callers pass
 * the returned object to a NavController, which reads actionId to choose the destination and
 * arguments to fill its Bundle.
 */
package com.bridatix.dialogs.presentation.driverprofile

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
import com.bridatix.dialogs.domain.DriverBadgeListArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.MapNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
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
 * The constructor is private, so the class is never instantiated and is only reached through its
 * companion object.
 */
class DriverProfileBottomSheetFRDirections private constructor() {
  public companion object {
    /**
     * This is the only action defined on this destination itself, so it builds its own
     * NavDirections instead of delegating to MapNavGraphDirections.
     */
    public fun actionDriverProfileBottomSheetFRToDriverBadgeListFR(argsModel: DriverBadgeListArgsModel): NavDirections =
        ActionDriverProfileBottomSheetFRToDriverBadgeListFR(argsModel)

    /**
     * Each global action from here down is a one-line delegation, so its action id and Bundle
     * layout are decided entirely by MapNavGraphDirections.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * When the flag is omitted, false is forwarded, and the same default applies to the three-D
     * payment action below.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * If no source is given, the literal "Menu" is forwarded as the source value.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    public fun
        /**
         * Only transferId is required; transferNotes defaults to null and isReadOnly to false
         * before both are forwarded.
         */
        actionGlobalTransferNotesBottomSheetFR(transferId: Int, transferNotes: String? = null,
        isReadOnly: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The args model is nullable but has no default, so a caller must pass null explicitly to send
     * none.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Omitting both arguments forwards PlannedTripsType.MAIN and false.
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * Omitting the argument forwards SelectedDateType.ACTION_NOW.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

    /**
     * This global action targets the driver profile sheet itself, so a new profile can be opened
     * from an existing one.
     */
    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    public fun
        /**
         * This has the same default pattern as actionGlobalPlannedTrips but uses the
         * transfer-specific enum, with MAIN and false as defaults.
         */
        actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
        isCameFromTransferSummary)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }

  /**
   * Being a data class gives equality and hashCode based only on argsModel, so two directions
   * built from equal models compare equal.
   */
  private data class ActionDriverProfileBottomSheetFRToDriverBadgeListFR(
    val argsModel: DriverBadgeListArgsModel,
  ) : NavDirections {
    /**
     * The id comes from the login module's R class, which the navigation graph must declare for
     * this action.
     */
    override val actionId: Int = R.id.action_driverProfileBottomSheetFR_to_driverBadgeListFR

    /**
     * This is a getter with no backing field, so every access builds and returns a fresh Bundle.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type check runs at runtime on the declared class, and Parcelable is tested first, so a
      // model implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
        result.putParcelable("argsModel", this.argsModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
        // Enums implement Serializable, so an enum model would also take this branch.
        result.putSerializable("argsModel", this.argsModel as Serializable)
      } else {
        // This is reached only when the model class implements neither interface, in which case
        // reading arguments throws instead of returning a Bundle.
        throw UnsupportedOperationException(DriverBadgeListArgsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle always holds exactly one entry, stored under the key "argsModel".
      return result
    }
  }
}
