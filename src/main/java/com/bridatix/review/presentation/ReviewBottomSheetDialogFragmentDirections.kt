/*
 * Builds the navigation requests that the review bottom sheet hands to the Android Navigation
 * component, each an androidx NavDirections that pairs an action id with a Bundle of arguments.
 * Four private data classes cover the sheet's own actions to the comment, compliment, blacklist
 * and favorite-driver screens. Each one puts its single argsModel into the Bundle under the key
 * "argsModel", and it does so only when arguments is read. The companion object is the only way
 * in: its first four functions wrap their argument in one of those classes, and every other
 * function passes its arguments unchanged to the same-named function of MapNavGraphDirections. No
 * state is kept between calls, so the functions can be called in any order.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable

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
 * The private constructor means no instance can be made, so callers use only the companion
 * functions. The nested classes are private too, so callers only ever get them through the
 * NavDirections type.
 */
class ReviewBottomSheetDialogFragmentDirections private constructor() {
  /**
   * Action to the comment screen, whose argument may be null. Data-class equals and hashCode
   * compare argsModel only, because actionId is declared in the body and not in the constructor.
   */
  private data class ActionReviewBottomSheetDialogFragmentToCommentFragment(
    val argsModel: CommentArgsModel? = null
  ) : NavDirections {
    /**
     * The same for every instance. It comes from com.bridatix.login.R, so the action id must exist
     * in that module's resources for this to compile.
     */
    override val actionId: Int = R.id.action_reviewBottomSheetDialogFragment_to_commentFragment

    /**
     * Computed on every read: each access builds a new Bundle, so changes made to a returned
     * Bundle do not carry over to the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class CommentArgsModel, not on the object at runtime, so
        // every instance takes the same branch. Parcelable is tried first, so a type that
        // implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // The nullable cast lets a null argsModel through, so null is stored under "argsModel"
          // and the key is still present. For example, the default call with no argument gives a
          // Bundle with one null entry.
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
          // Runs only when CommentArgsModel is not Parcelable. If it is neither type, no branch
          // runs and the returned Bundle is empty.
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the compliment screen. Unlike the comment action, its argsModel cannot be null, so
   * callers must supply a model.
   */
  private data class ActionReviewBottomSheetDialogFragmentToComplimentFR(
    val argsModel: ComplimentArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewBottomSheetDialogFragment_to_complimentFR

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          // The cast is non-null because argsModel cannot be null here, so when this branch runs
          // the Bundle always holds a value under "argsModel".
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // The failure happens when arguments is read, not when the object is created, so a
          // ComplimentArgsModel that is neither Parcelable nor Serializable is not caught when the
          // factory function is called.
          throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape and same argument type as the compliment action, with a different actionId. The
   * data-class equals also checks the class, so a blacklist and a compliment action holding equal
   * models are not equal.
   */
  private data class ActionReviewBottomSheetDialogFragmentToBlacklistFR(
    val argsModel: ComplimentArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewBottomSheetDialogFragment_to_blacklistFR

    override val arguments: Bundle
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
   * The third action built on ComplimentArgsModel. Only actionId tells the three apart, so the
   * caller picks the destination by picking the companion function.
   */
  private data class ActionReviewBottomSheetDialogFragmentToFavoriteDriverFR(
    val argsModel: ComplimentArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewBottomSheetDialogFragment_to_favoriteDriverFR

    override val arguments: Bundle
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
   * Entry points for callers. Each returns the NavDirections interface, so the private classes are
   * never named outside this file.
   */
  companion object {
    /**
     * The default null lets callers leave out the model. The arguments getter of the comment
     * action above shows how null is stored.
     */
    fun actionReviewBottomSheetDialogFragmentToCommentFragment(argsModel: CommentArgsModel? = null):
        NavDirections = ActionReviewBottomSheetDialogFragmentToCommentFragment(argsModel)

    fun actionReviewBottomSheetDialogFragmentToComplimentFR(argsModel: ComplimentArgsModel):
        NavDirections = ActionReviewBottomSheetDialogFragmentToComplimentFR(argsModel)

    fun actionReviewBottomSheetDialogFragmentToBlacklistFR(argsModel: ComplimentArgsModel):
        NavDirections = ActionReviewBottomSheetDialogFragmentToBlacklistFR(argsModel)

    fun actionReviewBottomSheetDialogFragmentToFavoriteDriverFR(argsModel: ComplimentArgsModel):
        NavDirections = ActionReviewBottomSheetDialogFragmentToFavoriteDriverFR(argsModel)

    /**
     * From here to the end, every function passes its arguments unchanged to
     * MapNavGraphDirections. These actions can therefore be reached from the review sheet under
     * the same names, and their ids and Bundles come from that object.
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
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The default false is passed on explicitly, so leaving out the flag here has the same effect
     * as passing false downstream.
     */
    fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * Same default as the OTP action: when called with no argument, false is passed on.
     */
    fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When no source is given, the string "Menu" is passed on as the source.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, so every caller must choose an id.
     */
    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. transferNotes defaults to null and isReadOnly to false, and all
     * three are passed on in this order.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * Takes no arguments, so it can be called from anywhere without building a model.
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
     * The parameter can be null but has no default, so callers must still pass a value, even if
     * that value is null.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Calling with no arguments passes on PlannedTripsType.MAIN and false.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN, isCameFromResSummary: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * With no argument, SelectedDateType.ACTION_NOW is passed on.
     */
    fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Defaults to null, so the select-address action can be built without a model.
     */
    fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    fun actionGlobalReservationActivity(): NavDirections = MapNavGraphDirections.actionGlobalReservationActivity()

    fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

    fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * Like select-address, this defaults to a null model when called with no argument.
     */
    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Transfer version of the planned-trips call. With no arguments it passes on
     * TransferPlannedTripsType.MAIN and false.
     */
    fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * Requires a non-null ReviewArgsModel, which is passed on unchanged like every other global
     * action above.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
