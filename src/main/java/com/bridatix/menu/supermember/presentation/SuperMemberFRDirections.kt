/*
 * Builds the NavDirections that the super member screen uses to leave for other destinations.
 * Three actions belong to this screen: package history takes no argument, while package detail and
 * campaign detail each wrap one model in a private data class. The arguments getter of each data
 * class packs that model into a fresh Bundle under a fixed key. Every other factory in the
 * companion forwards its parameters unchanged to MapNavGraphDirections, so those global actions
 * build the same objects as the graph-level helper. Callers get every result typed only as
 * NavDirections.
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
 * The constructor is private and nothing here calls it, so the class only serves as a holder for
 * its companion factories.
 */
class SuperMemberFRDirections private constructor() {
  /**
   * As a data class it bases equals and hashCode on campaignNavArgsModel, so two directions built
   * from equal models compare equal and carry the same action id.
   */
  private data class ActionSuperMemberFRToCampaignDetailFR(
    public val campaignNavArgsModel: CampaignNavArgsModel,
  ) : NavDirections {
    /**
     * This id comes from the generated R of the login module and must name an action that starts
     * from the super member destination. Otherwise navigating with it cannot resolve.
     */
    public override val actionId: Int = R.id.action_superMemberFR_to_campaignDetailFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Each read of arguments builds a new Bundle, so changing one returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so every call takes the same
        // branch. A model that is both Parcelable and Serializable is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // The key string must match the argument name the campaign detail destination reads.
          // Renaming the property alone would not change it.
          result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // This is reached only when CampaignNavArgsModel is not Parcelable but is Serializable.
          // It is stored under the same key, so the reader must fetch it the matching way.
          result.putSerializable("campaignNavArgsModel",
              this.campaignNavArgsModel as Serializable)
        } else {
          // This is thrown when arguments is read, not when the object is built. A model type that
          // implements neither interface fails only at navigation time.
          throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It works like the campaign action, but its data class equality and Bundle contents depend on
   * the MartiSubsListModel held in packageDetails.
   */
  private data class ActionSuperMemberFRToSuperMemberPackageDetailFR(
    public val packageDetails: MartiSubsListModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_superMemberFR_to_superMemberPackageDetailFR

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is chosen from MartiSubsListModel's declared interfaces, with Parcelable
        // checked first, exactly as in the campaign action.
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
          // The key "packageDetails" must equal the argument name the package detail destination
          // expects.
          result.putParcelable("packageDetails", this.packageDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
          result.putSerializable("packageDetails", this.packageDetails as Serializable)
        } else {
          // An unsupported model type surfaces here as an UnsupportedOperationException when
          // arguments is read.
          throw UnsupportedOperationException(MartiSubsListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The companion is the only entry point. The first three factories use this screen's own action
   * ids, and all the rest delegate to MapNavGraphDirections.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so package history receives no arguments
     * from this call.
     */
    public fun actionSuperMemberFRToPackageHistoryFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superMemberFR_to_packageHistoryFR)

    /**
     * Returning NavDirections keeps the private data class hidden, so callers cannot read
     * packageDetails back from the result.
     */
    public fun actionSuperMemberFRToSuperMemberPackageDetailFR(packageDetails: MartiSubsListModel):
        NavDirections = ActionSuperMemberFRToSuperMemberPackageDetailFR(packageDetails)

    /**
     * This uses the local action id, whereas actionGlobalCampaignDetailFR further down reaches
     * campaign detail through the global action in MapNavGraphDirections with the same model type.
     */
    public fun actionSuperMemberFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = ActionSuperMemberFRToCampaignDetailFR(campaignNavArgsModel)

    /**
     * From here on each factory just returns whatever the matching MapNavGraphDirections function
     * builds, so its argument keys and checks live there.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    /**
     * It takes the same DynamicDialogsArgsModel type as actionGlobalDynamicDialogFR and differs
     * only in the global action it forwards to.
     */
    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * @param isInInstructionTimer default value = false
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * @param isInInstructionTimer default value = false
     */
    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    /**
     * Its parameter is non-null with no default, so a caller must always supply an
     * AddTrustedContactArgsModel.
     */
    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * @param source default value = "Menu"
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * The vehicleTypeId Int is forwarded as given, and nothing here checks its range.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * @param transferNotes default value = null
     * @param isReadOnly default value = false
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
     * It takes no parameters, so the global main action is forwarded with nothing to pack.
     */
    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    /**
     * Unlike actionSuperMemberFRToCampaignDetailFR, this goes through the graph-level action
     * rather than this screen's local one.
     */
    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel is nullable but has no default, so callers must pass a value or an explicit null.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * @param type default value = com.bridatix.tag_reservation.planned_trips.PlannedTripsType.MAIN
     * @param isCameFromResSummary default value = false
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * @param selectedDateType default value = com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType.ACTION_NOW
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * @param argsModel default value = null
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    /**
     * Pick-up time needs a non-null PickUpTimeArgsModel, unlike actionGlobalSelectAddress, which
     * defaults to null.
     */
    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * It takes no parameters, as do actionGlobalTransferList and actionGlobalPlannedTripsClone.
     */
    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    /**
     * ReservationSummaryArgsModel is required and is forwarded unchanged.
     */
    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public
        /**
         * The public modifier sits on the line above, so this declaration is still part of the
         * public companion API.
         */
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * @param tripConfirmArgsModel default value = null
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections
        = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    /**
     * It has no parameters, unlike actionGlobalPlannedTrips, which takes a type and a summary flag
     * with defaults.
     */
    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * @param type default value =
     * com.bridatix.transfer.planned_trips.TransferPlannedTripsType.MAIN
     * @param isCameFromTransferSummary default value = false
     */
    public fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    /**
     * The transfer factories from here on mirror the reservation ones above but take the
     * transfer-specific argument models.
     */
    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    /**
     * TransferSummaryArgsModel must be non-null here.
     */
    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    /**
     * TransferConfirmArgsModel is passed straight to the global confirm action.
     */
    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    /**
     * TransferDetailArgsModel is required and forwarded unchanged.
     */
    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The review bottom sheet action takes a non-null ReviewArgsModel and forwards it as is.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
