/*
 * Builds the navigation directions used to leave the trip-end review screen. Each companion
 * factory returns a NavDirections that pairs a destination action id with a Bundle of arguments.
 * Four actions carry an argument through private data classes, which check at runtime whether the
 * declared argument type is Parcelable or Serializable and store it under a fixed key. The two
 * main-screen actions carry no arguments and use ActionOnlyNavDirections. Every other factory
 * forwards unchanged to MapNavGraphDirections. No state is kept between calls: each factory
 * returns a new object, and each read of arguments builds a new Bundle.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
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
 * The private constructor means no instance is ever created, so callers reach every action only
 * through the companion object.
 */
class TripEndReviewFRDirections private constructor() {
  /**
   * Because actionId is declared in the body rather than the constructor, the data-class equals
   * and hashCode compare only argsModel. Two instances holding equal models are therefore equal,
   * and two instances holding null are equal too.
   */
  private data class ActionTripEndReviewFragmentToCommentFragment(
    public val argsModel: CommentArgsModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripEndReviewFragment_to_commentFragment

    /**
     * The getter runs on every read and returns a fresh Bundle. Changes a caller makes to one
     * returned Bundle do not show up in the next read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class CommentArgsModel, not on the runtime object, so
        // the branch taken is the same for every instance. Parcelable is tested first, so a type
        // that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // When argsModel is null, the cast to Parcelable? succeeds. The Bundle then holds the
          // key "argsModel" mapped to null, rather than leaving the key out.
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // There is no else branch after this one. If CommentArgsModel implements neither
          // interface, the Bundle comes back empty and nothing is thrown.
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        return result
      }
  }

  /**
   * The argument is non-null here, so the casts below are to non-null Parcelable or Serializable.
   */
  private data class ActionTripEndReviewFRToComplimentFR(
    public val argsModel: ComplimentArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripEndReviewFR_to_complimentFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the object is built.
          // Constructing the directions succeeds even if the type could not be stored.
          throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class takes the same ComplimentArgsModel and writes it under the same "argsModel" key as
   * the compliment action. The only difference between the two is the action id in actionId.
   */
  private data class ActionTripEndReviewFRToFavoriteDriverFR(
    public val argsModel: ComplimentArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripEndReviewFR_to_favoriteDriverFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other three classes, this one stores its payload under the key
   * "campaignNavArgsModel". The destination must therefore read that key rather than "argsModel".
   */
  private data class ActionTripEndReviewFRToCampaignDetailFR(
    public val campaignNavArgsModel: CampaignNavArgsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripEndReviewFR_to_campaignDetailFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // Parcelable is again preferred over Serializable when the type implements both.
          result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          result.putSerializable("campaignNavArgsModel", this.campaignNavArgsModel as Serializable)
        } else {
          throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no arguments
     * from this call.
     */
    public fun actionTripEndReviewFragmentToMainFr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripEndReviewFragment_to_mainFr)

    /**
     * Omitting argsModel passes null. Through the getter above, this yields an "argsModel" entry
     * whose value is null.
     */
    public fun actionTripEndReviewFragmentToCommentFragment(argsModel: CommentArgsModel? = null):
        NavDirections = ActionTripEndReviewFragmentToCommentFragment(argsModel)

    /**
     * This resolves to a different action id from actionTripEndReviewFragmentToMainFr, even though
     * both take no arguments.
     */
    public fun actionTripEndReviewFRToMainFr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripEndReviewFR_to_mainFr)

    /**
     * The model is only held here. Its serialization, and any exception if its type cannot be
     * stored, is deferred until arguments is read.
     */
    public fun actionTripEndReviewFRToComplimentFR(argsModel: ComplimentArgsModel): NavDirections =
        ActionTripEndReviewFRToComplimentFR(argsModel)

    public fun actionTripEndReviewFRToFavoriteDriverFR(argsModel: ComplimentArgsModel):
        NavDirections = ActionTripEndReviewFRToFavoriteDriverFR(argsModel)

    public fun actionTripEndReviewFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = ActionTripEndReviewFRToCampaignDetailFR(campaignNavArgsModel)

    /**
     * From here on, each factory returns exactly what the matching MapNavGraphDirections function
     * returns. Action ids and bundle keys for these routes are defined there.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * When the flag is omitted, false is forwarded.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When source is omitted, the string "Menu" is forwarded unchanged.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, so every caller must supply it.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * The three parameters are forwarded in the same order. transferNotes defaults to null and
     * isReadOnly defaults to false.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * The global main action takes no arguments, just like the two local main-screen actions
     * above.
     */
    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel is nullable but has no default, so callers must pass a value explicitly, even when
     * that value is null.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * With no arguments, PlannedTripsType.MAIN and false are forwarded.
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When selectedDateType is omitted, SelectedDateType.ACTION_NOW is forwarded.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Omitting argsModel forwards null.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * Omitting tripConfirmArgsModel forwards null to MapNavGraphDirections.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * With no arguments, TransferPlannedTripsType.MAIN and false are forwarded. This mirrors the
     * defaults of actionGlobalPlannedTrips.
     */
    public fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The review bottom sheet route also delegates unchanged. Its NavDirections and bundle keys
     * come from MapNavGraphDirections.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
