/*
 * Builds the NavDirections objects used to leave the in-app review screen. One private data class
 * covers the only action local to this screen: it pairs the comment-screen action id with a Bundle
 * holding an optional CommentArgsModel. Every other companion function passes its arguments
 * unchanged to the matching MapNavGraphDirections function and returns that result. Callers get
 * directions only through the companion object, because the outer class's constructor is private.
 */
package com.bridatix.review.presentation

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
import com.bridatix.review.domain.model.CommentArgsModel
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
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class InAppReviewFragmentDirections private constructor() {
  /**
   * As a data class, two of these with equal argsModel values compare equal and share a hash code;
   * argsModel defaults to null when nothing is given.
   */
  private data class ActionAppReviewFragmentToCommentFragment(
    val argsModel: CommentArgsModel? = null
  ) : NavDirections {
    /**
     * The resource id of the navigation action that the navigation component looks up in the graph
     * when this object is passed to navigate.
     */
    override val actionId: Int = R.id.action_appReviewFragment_to_commentFragment

    /**
     * The getter has no backing field, so each read builds a fresh Bundle from the current
     * argsModel.
     */
    override val arguments: Bundle
      /**
       * The checks below run on the Class object, so the compiler cannot prove either cast will
       * succeed and would warn about it; only the branch whose check passes performs its cast.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a model that implements both Parcelable and Serializable
        // is stored as a Parcelable; the key "argsModel" has to match the argument name the
        // comment screen reads.
        if (Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // A null argsModel casts to Parcelable? without error, so the key is still written,
          // holding null.
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // Serializable is the fallback; a null argsModel is again stored as a null value under
          // the same key.
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        // If CommentArgsModel implements neither interface, no key is written and the Bundle comes
        // back empty.
        return result
      }
  }

  /**
   * Holds the factory functions; all of them return the NavDirections interface, so callers never
   * see the concrete class.
   */
  companion object {
    /**
     * With no argument this gives directions whose Bundle maps "argsModel" to null when
     * CommentArgsModel is Parcelable or Serializable.
     */
    fun actionAppReviewFragmentToCommentFragment(argsModel: CommentArgsModel? = null): NavDirections =
        ActionAppReviewFragmentToCommentFragment(argsModel)

    /**
     * This function and all those below it add no logic: each forwards its parameters in the same
     * order to the shared graph action of the same name.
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

    fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The default false is applied here, so a call with no argument forwards false explicitly
     * rather than relying on the other function's default.
     */
    fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * Same defaulting as the OTP action: an empty call forwards false.
     */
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
     * Calling with no argument forwards the literal "Menu" as the source.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * transferId is required; the notes text defaults to null and the read-only flag to false, and
     * all three are forwarded as given.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false,
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
          isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * Takes no arguments, so it only selects the shared action.
     */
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
     * The parameter is nullable but has no default, so callers must pass a value explicitly, even
     * if that value is null.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Both parameters have defaults here, so an empty call forwards PlannedTripsType.MAIN and
     * false.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
      isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * An empty call forwards SelectedDateType.ACTION_NOW.
     */
    fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The model defaults to null, so an empty call forwards null.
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
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * Nullable with a null default, like the address selector above.
     */
    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * An empty call forwards TransferPlannedTripsType.MAIN and false, mirroring the reservation
     * planned-trips action.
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
     * Needs a non-null ReviewArgsModel; like the rest, it only delegates.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
