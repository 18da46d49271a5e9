/*
 * Builds the navigation actions that lead away from the courier agreements screen, ready to pass
 * to NavController.navigate. One action, to the driver search screen, is defined here as a private
 * data class that packs its optional argument into a Bundle, and only the companion's factory can
 * create it. Every other factory passes its arguments unchanged to the matching
 * MapNavGraphDirections call, so graph-wide actions can be reached under this screen's name.
 * Nothing is stored between calls, and each factory call returns a new NavDirections object.
 */
package com.bridatix.courier.presentation.agreements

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
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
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
 * The private constructor means this class is never instantiated; callers use the companion
 * functions as static-style factories.
 */
class CourierAgreementsFRDirections private constructor() {
  /**
   * As a data class, two instances holding equal arguments compare equal. The argument defaults to
   * null, which opens the search screen without a model.
   */
  private data class ActionCourierAgreementsToSearchDriverFR(
    val searchDriverNavArgsModel: SearchDriverArgsModel? = null
  ) : NavDirections {
    /**
     * NavController resolves this id from the current destination, so navigate throws if the
     * action cannot be resolved from there.
     */
    override val actionId: Int = R.id.action_courierAgreements_to_searchDriverFR

    /**
     * The casts below target a type the compiler cannot prove is Parcelable or Serializable, so it
     * warns about them. The warning is silenced because the runtime check before each cast picks
     * the branch that matches.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so edits to a returned Bundle never
        // feed back into this object.
        val result = Bundle()
        // The test checks the declared class, not the value, so a null argument still takes this
        // branch. For example, the default call stores searchDriverNavArgsModel mapped to null.
        if (Parcelable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
          result.putParcelable("searchDriverNavArgsModel",
              this.searchDriverNavArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
          // This branch is reached only when the model is Serializable but not Parcelable.
          // Parcelable wins when both hold, because it is checked first.
          result.putSerializable("searchDriverNavArgsModel",
              this.searchDriverNavArgsModel as Serializable?)
        }
        // If the model is neither Parcelable nor Serializable, the Bundle comes back empty and the
        // key is absent rather than mapped to null.
        return result
      }
  }

  /**
   * None of these factories keep state, so each call depends only on its arguments.
   */
  companion object {
    /**
     * This is the only factory that builds a local action. Its null default matches the data class
     * default.
     */
    fun actionCourierAgreementsToSearchDriverFR(searchDriverNavArgsModel:
        SearchDriverArgsModel? = null): NavDirections =
        ActionCourierAgreementsToSearchDriverFR(searchDriverNavArgsModel)

    /**
     * From here on, each factory hands its arguments to MapNavGraphDirections and returns that
     * result as is. A change to a global action's parameters therefore surfaces here as a call
     * mismatch.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * isInInstructionTimer defaults to false here and in the three-D payment factory below, and
     * the value is forwarded exactly as given.
     */
    fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * Callers that omit source send the string Menu to the trusted contacts action.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. The notes default to null and the read-only flag to false, and
     * all three are forwarded in the same order.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false,
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
      isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The model is nullable but has no default, so a caller must pass null explicitly to open the
     * form without one.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Called with no arguments, this requests the MAIN planned-trips type and marks the entry as
     * not coming from the reservation summary.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The model is null by default, so address selection can open without one. The trip confirm
     * factory below follows the same pattern.
     */
    fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

    fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections
        = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * This is the transfer counterpart of the planned-trips factory, with the same MAIN and false
     * defaults.
     */
    fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * This last forwarding factory, like the others, adds no logic beyond delegating to the map
     * graph.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
