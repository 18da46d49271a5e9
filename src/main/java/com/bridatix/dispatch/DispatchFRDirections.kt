/*
 * Builds the NavDirections objects that move the app away from the dispatch screen, each pairing
 * an action resource id with a Bundle of arguments. Six private data classes cover the actions
 * declared on the dispatch screen itself. Each one turns its single argument into a Bundle entry
 * when `arguments` is read, choosing Parcelable or Serializable storage from the argument's
 * declared class. The companion object is the only way to create these classes and hands them back
 * as plain NavDirections. The rest of its functions pass their arguments straight to
 * MapNavGraphDirections for the graph-wide actions, so callers need only this one object.
 */
package com.bridatix.dispatch

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.RestrictTo
import androidx.navigation.ActionOnlyNavDirections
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
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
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
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so every direction comes from a companion
 * function.
 */
class DispatchFRDirections private constructor() {
  /**
   * Direction to trip confirmation whose argument is optional. Being a data class, two instances
   * with equal arguments compare equal.
   */
  private data class ActionDispatchFRToTripConfirmFR(
    public val tripConfirmArgsModel: TripConfirmArgsModel? = null
  ) : NavDirections {
    /**
     * The navigation controller looks up this id in the graph to find the destination, so it must
     * match an action declared for the dispatch screen.
     */
    public override val actionId: Int = R.id.action_dispatchFR_to_tripConfirmFR

    /**
     * The casts below are only reached after the isAssignableFrom checks have confirmed the type,
     * so the cast warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      /**
       * Restricts direct use of this getter to the library group.
       */
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        // A new Bundle is built on each read, so changes made to one returned Bundle never show up
        // in the next.
        val result = Bundle()
        // The branch is picked from the declared class, not from the runtime value. Parcelable is
        // tested first, so a type that implements both is stored as Parcelable. A null model is
        // still written under the key, as a null value.
        if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          // Reached only when the type is not Parcelable; the same key is used, so a reader does
          // not need to know which form was chosen.
          result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as
              Serializable?)
        }
        // This class has no else branch: if the type were neither Parcelable nor Serializable, the
        // Bundle would come back without the key instead of raising an error.
        return result
      }
  }

  /**
   * Direction to picking a place on the map; the argument is required and non-null.
   */
  private data class ActionDispatchFRToSelectFromMapFR(
    public val argsModel: SelectFromMapArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dispatchFR_to_selectFromMapFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          // The key "argsModel" is also used by the trip and chat directions; whoever reads the
          // Bundle must use this exact string.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // The check runs on every read of `arguments`, so an unsupported type fails when
          // navigation asks for the Bundle, not when the direction is created.
          throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to the trip screen; its Bundle follows the same rules as the map direction above,
   * under the key "argsModel".
   */
  private data class ActionDispatchFRToTripFragment(
    public val argsModel: TripFragmentArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dispatchFR_to_tripFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to chat on the dispatch screen's own action id. It is distinct from
   * actionGlobalChatFR, which takes the same model type but uses a graph-wide action.
   */
  private data class ActionDispatchFRToChatFR(
    public val argsModel: ChatArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dispatchFR_to_chatFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(ChatArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Optional-argument direction to driver search, built like the trip-confirm one. For example,
   * actionDispatchFRToSearchDriverFR() with no argument, when SearchDriverArgsModel is Parcelable,
   * yields a Bundle whose only entry is "searchDriverNavArgsModel" mapped to null.
   */
  private data class ActionDispatchFRToSearchDriverFR(
    public val searchDriverNavArgsModel: SearchDriverArgsModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dispatchFR_to_searchDriverFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
          result.putParcelable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
          result.putSerializable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as
              Serializable?)
        }
        return result
      }
  }

  /**
   * Direction to campaign detail, stored under the key "campaignNavArgsModel" rather than
   * "argsModel".
   */
  private data class ActionDispatchFRToCampaignDetailFR(
    public val campaignNavArgsModel: CampaignNavArgsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dispatchFR_to_campaignDetailFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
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

  /**
   * The first group of functions creates the private classes above. The "actionGlobal" group
   * returns whatever MapNavGraphDirections builds, so their ids and keys come from that class.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty Bundle. This id differs from
     * the one used by actionGlobalMainFr.
     */
    public fun actionDispatchFRToMainFr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dispatchFR_to_mainFr)

    public fun
        /**
         * When called with no argument, the direction holds null and the Bundle still gets the key
         * with a null value.
         */
        actionDispatchFRToTripConfirmFR(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = ActionDispatchFRToTripConfirmFR(tripConfirmArgsModel)

    /**
     * Returned as NavDirections so callers never see the private class type.
     */
    public fun actionDispatchFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel):
        NavDirections = ActionDispatchFRToSelectFromMapFR(argsModel)

    public fun actionDispatchFRToTripFragment(argsModel: TripFragmentArgsModel): NavDirections =
        ActionDispatchFRToTripFragment(argsModel)

    public fun actionDispatchFRToChatFR(argsModel: ChatArgsModel): NavDirections =
        ActionDispatchFRToChatFR(argsModel)

    public fun
        actionDispatchFRToSearchDriverFR(searchDriverNavArgsModel: SearchDriverArgsModel? = null):
        NavDirections = ActionDispatchFRToSearchDriverFR(searchDriverNavArgsModel)

    public fun actionDispatchFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = ActionDispatchFRToCampaignDetailFR(campaignNavArgsModel)

    /**
     * These functions are plain delegations: the arguments go through unchanged and nothing is
     * checked here.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public fun
        actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * If omitted, the timer flag is false here before it is passed on; the same holds for
     * actionGlobalPaymentThreeDFR.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun
        actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * If no source is given, the string "Menu" is what gets passed on.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    public fun
        /**
         * Only transferId is required. The notes default to null and the read-only flag to false,
         * and all three go on in this order.
         */
        actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
        transferId, transferNotes, isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * Reaches the main screen through the graph-wide action, unlike actionDispatchFRToMainFr,
     * which uses the dispatch screen's own action id.
     */
    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    /**
     * Same model type as actionDispatchFRToChatFR, but it goes through MapNavGraphDirections, so
     * the action id is different.
     */
    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    /**
     * Global counterpart of actionDispatchFRToCampaignDetailFR; the argument is named the same but
     * the action is resolved by MapNavGraphDirections.
     */
    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The model is nullable but has no default, so callers must pass it explicitly, even when it
     * is null.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    public fun
        /**
         * If omitted, the type is MAIN and the summary flag is false; both are passed on in that
         * order.
         */
        actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    public fun
        /**
         * If no date type is given, ACTION_NOW is passed on.
         */
        actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Optional model defaulting to null, passed on unchanged.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * Takes no arguments, so the returned direction carries only what MapNavGraphDirections sets.
     */
    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public fun
        actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun
        actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun
        actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * Graph-wide twin of actionDispatchFRToTripConfirmFR with the same null default; the action id
     * comes from MapNavGraphDirections.
     */
    public fun
        actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    public fun
        /**
         * If omitted, the type is TransferPlannedTripsType.MAIN and the summary flag is false,
         * mirroring actionGlobalPlannedTrips with the transfer types.
         */
        actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN,
        isCameFromTransferSummary: Boolean = false): NavDirections =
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
     * Last delegation; like the others, it adds no checks of its own.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
