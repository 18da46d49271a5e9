/*
 * Builds the navigation actions that lead away from the super member package detail screen, each
 * returned as a NavDirections that a NavController can follow. Two actions carry a model argument
 * and are backed by private data classes that pack the model into a Bundle under a fixed key,
 * choosing Parcelable or Serializable at runtime. The verification action takes no arguments and
 * uses ActionOnlyNavDirections. The remaining global actions pass their arguments unchanged to
 * MapNavGraphDirections, so callers reach every destination through this one companion object. No
 * state is held beyond the argument stored in each directions object.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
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
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class SuperMemberPackageDetailFRDirections private constructor() {
  /**
   * As a data class, equality and hashing come from campaignNavArgsModel alone, because actionId
   * is declared in the body and not in the constructor.
   */
  private data class ActionSuperMemberPackageDetailFRToCampaignDetailFR(
    public val campaignNavArgsModel: CampaignNavArgsModel
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or the NavController rejects the navigation.
     */
    public override val actionId: Int =
        R.id.action_superMemberPackageDetailFR_to_campaignDetailFR

    /**
     * The suppression silences the compiler's static view that the cast cannot succeed; the
     * isAssignableFrom checks below decide at runtime which cast is taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // returned Bundle never reach later reads.
        val result = Bundle()
        // The check runs on the declared class, not on the instance. Parcelable is tried first, so
        // a model implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // The key "campaignNavArgsModel" must match the argument name the destination reads
          // back; renaming either side alone loses the argument.
          result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // This branch runs only when the class is not Parcelable but implements Serializable,
          // which is usually slower to write and read than Parcelable.
          result.putSerializable("campaignNavArgsModel",
              this.campaignNavArgsModel as Serializable)
        } else {
          // Failure surfaces only when arguments is read during navigation, not when the
          // directions object is created by the companion function.
          throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Follows the same pattern as the campaign action, but stores a MartiSubsListModel under the key
   * "packageDetail" for the payment bottom sheet.
   */
  private data class ActionSuperMemberPackageDetailFRToSuperMemberPaymentBottomSheetFR(
    public val packageDetail: MartiSubsListModel
  ) : NavDirections {
    /**
     * This id is also declared locally to this screen, so it works only while the package detail
     * destination is current.
     */
    public override val actionId: Int =
        R.id.action_superMemberPackageDetailFR_to_superMemberPaymentBottomSheetFR

    /**
     * Suppressed for the same reason as the campaign action: the runtime check, not the static
     * type, guards the cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle per read, as in the campaign action.
        val result = Bundle()
        // Parcelable wins over Serializable here too. For example, a model implementing both
        // interfaces goes through putParcelable and never reaches putSerializable.
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
          // The destination must read the value back under "packageDetail" with the matching
          // getter for the chosen branch.
          result.putParcelable("packageDetail", this.packageDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
          result.putSerializable("packageDetail", this.packageDetail as Serializable)
        } else {
          // The exception names the concrete model class, so a model that implements neither
          // interface is easy to identify from the stack trace.
          throw UnsupportedOperationException(MartiSubsListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The companion is the public entry point. Callers pass the returned NavDirections to
   * NavController.navigate without touching the private classes.
   */
  public companion object {
    /**
     * For example, passing a selected package returns a directions object whose arguments Bundle
     * holds that package under "packageDetail".
     */
    public fun actionSuperMemberPackageDetailFRToSuperMemberPaymentBottomSheetFR(packageDetail: MartiSubsListModel):
        NavDirections = ActionSuperMemberPackageDetailFRToSuperMemberPaymentBottomSheetFR(packageDetail)

    /**
     * No arguments travel with this action, so only the action id is wrapped.
     */
    public fun actionSuperMemberPackageDetailFRToVerificationFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superMemberPackageDetailFR_to_verificationFR)

    /**
     * This uses this screen's own action id. actionGlobalCampaignDetailFR further down reaches the
     * same kind of screen through a global action instead.
     */
    public fun actionSuperMemberPackageDetailFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = ActionSuperMemberPackageDetailFRToCampaignDetailFR(campaignNavArgsModel)

    /**
     * From here on, each function only forwards to MapNavGraphDirections with the same arguments
     * and defaults. How the Bundle is built for these is decided there, not in this class.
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
     * The default is false, so a plain call passes isInInstructionTimer = false.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * Same default as the OTP action: false unless the caller says otherwise.
     */
    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public
        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * The default source is the string "Menu" when the caller gives none.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. transferNotes defaults to null and isReadOnly to false, so a
     * call with just an id opens editable, empty notes.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    public
        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    public fun actionGlobalMainFr(): NavDirections =
        MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    /**
     * Unlike the local campaign action, this global action does not depend on the current
     * destination having its own action.
     */
    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The argument is nullable and has no default, so callers must pass null explicitly when they
     * have no form data.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public
        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    public
        /**
         * Calling with no arguments gives type MAIN and isCameFromResSummary false.
         */
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * Calling with no arguments selects ACTION_NOW.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    public
        /**
         * The argument may be omitted, and null is then forwarded.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public
        /**
         * Omitting the model forwards null to the global trip confirm action.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    public
        /**
         * Calling with no arguments gives TransferPlannedTripsType.MAIN and
         * isCameFromTransferSummary false, mirroring actionGlobalPlannedTrips.
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The review action is forwarded like the rest. Its argument is required and has no default.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
