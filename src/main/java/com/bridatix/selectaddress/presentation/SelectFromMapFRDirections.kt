/*
 * Builds the NavDirections objects used to leave the select-from-map screen. Two private data
 * classes hold the screen's own actions. Each one packs its optional model into a Bundle under a
 * fixed key, picking Parcelable or Serializable by checking the model's declared class at runtime.
 * The companion object's factory functions are the only way to get these objects. The other
 * factories forward their arguments unchanged to MapNavGraphDirections for graph-wide actions.
 * When navigating, a NavController reads actionId and arguments from whichever object is returned.
 */
package com.bridatix.selectaddress.presentation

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

/**
 * The constructor is private, so the class is never instantiated. It only groups the factory
 * functions in its companion object.
 */
class SelectFromMapFRDirections private constructor() {
  /**
   * As a data class, two instances built with equal argsModel values compare equal and share a
   * hashCode.
   */
  private data class ActionSelectFromMapFRToSelectAddressFR(
    val argsModel: SelectAddressArgsModel? = null
  ) : NavDirections {
    /**
     * This is resolved from the generated R class of the login module, not from this package.
     */
    override val actionId: Int = R.id.action_selectFromMapFR_to_selectAddressFR

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The test runs on SelectAddressArgsModel's class, not on the instance. So the branch is
      // chosen the same way even when argsModel is null. If the class implements neither
      // interface, no key is written and an empty Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
              // A null argsModel is stored as a null entry, so the "argsModel" key is present even
              // without a model. The key string matches the factory parameter name.
              result.putParcelable("argsModel", this.argsModel as Parcelable?)
          } else if (java.io.Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
              // This branch is reached only when the class is not Parcelable. Parcelable is
              // checked first and wins if a class implements both.
              result.putSerializable("argsModel", this.argsModel as java.io.Serializable?)
          }
      return result
    }
  }

  /**
   * Works the same way as the select-address action but carries a SearchDriverArgsModel under its
   * own key.
   */
  private data class ActionSelectFromMapFRToSearchDriverFR(
    val searchDriverNavArgsModel: SearchDriverArgsModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectFromMapFR_to_searchDriverFR

    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
              // The key is "searchDriverNavArgsModel". Like the other action, a null model still
              // leaves the key present with a null value.
              result.putParcelable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as Parcelable?)
          } else if (java.io.Serializable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
              result.putSerializable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as java.io.Serializable?)
          }
      return result
    }
  }

  /**
   * These factories are the public entry points. The two screen-local ones build the private
   * classes above, and every other one returns whatever MapNavGraphDirections builds.
   */
  companion object {
    /**
     * With the default null, calling this with no argument gives directions whose Bundle maps
     * "argsModel" to null.
     */
    fun actionSelectFromMapFRToSelectAddressFR(argsModel: SelectAddressArgsModel? = null):
        NavDirections = ActionSelectFromMapFRToSelectAddressFR(argsModel)

    fun actionSelectFromMapFRToSearchDriverFR(searchDriverNavArgsModel: SearchDriverArgsModel? =
        null): NavDirections =
        ActionSelectFromMapFRToSearchDriverFR(searchDriverNavArgsModel)

    /**
     * The actionId and the argument keys of this and every later global action come from
     * MapNavGraphDirections, not from this class.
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

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The flag defaults to false, so a bare call passes isInInstructionTimer = false to the OTP
     * action. The 3-D action below uses the same default.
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

    fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * Callers that omit source send the string "Menu" as the source argument.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, so a caller must always supply an Int.
     */
    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. Omitting the other two sends a null note text and isReadOnly =
     * false.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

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
     * The parameter is nullable but has no default, so callers must pass a value explicitly, and
     * null is accepted.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * A bare call opens planned trips with type MAIN and isCameFromResSummary = false.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * Without an argument, the selector is opened with SelectedDateType.ACTION_NOW.
     */
    fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * This takes the same model type as actionSelectFromMapFRToSelectAddressFR but uses the
     * graph-wide action instead of this screen's local action id. The two can lead to different
     * back-stack behaviour depending on how each action is defined in the graph.
     */
    fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * Takes no arguments, so the destination receives only what the graph action itself defines.
     * The same holds for the transfer list and the planned-trips clone actions.
     */
    fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * tripConfirmArgsModel defaults to null, so this can be called with no argument.
     */
    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Mirrors actionGlobalPlannedTrips for transfers: type defaults to
     * TransferPlannedTripsType.MAIN and isCameFromTransferSummary defaults to false.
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
     * Like the other single-model global actions, this passes the ReviewArgsModel through
     * unchanged. It is not null-checked here.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
