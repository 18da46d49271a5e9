/*
 * Builds the navigation requests a search-driver screen hands to a navigation controller, each
 * pairing an action id with a Bundle of arguments. Three private data classes hold the arguments
 * for this screen's own actions and turn them into a Bundle only when `arguments` is read. The
 * companion factories are the only way to obtain them, and they return the `NavDirections`
 * interface so callers never see the concrete classes. The screen's action to the main fragment
 * carries no arguments, and every `actionGlobal*` factory forwards unchanged to
 * `MapNavGraphDirections`.
 */
package com.bridatix.searchdriver.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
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
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.login.MapNavGraphDirections
import com.bridatix.login.R
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.searchdriver.domain.entity.RideDetailArgsModel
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
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class SearchDriverFRDirections private constructor() {
  /**
   * As a data class, it compares equal only when `rideDetailArgsModel` is equal, because
   * `actionId` is declared in the body and is left out of the generated equals and hashCode. A
   * null model is allowed and is the default.
   */
  private data class ActionSearchDriverFRToRideDetailsFR(
    val rideDetailArgsModel: RideDetailArgsModel? = null
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph resources. Otherwise
     * `navigate` will not find a destination for it.
     */
    override val actionId: Int = R.id.action_searchDriverFR_to_rideDetailsFR

    /**
     * The casts below are chosen by a runtime type check, so the compiler's warning that the cast
     * cannot succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of `arguments`, so changes made to a returned
        // Bundle do not carry into later reads.
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as a
        // Parcelable. If it implements neither, no key is written and the receiver sees the
        // argument as absent.
        if (Parcelable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
          // The nullable cast lets a null model be stored under the key as an explicit null.
          result.putParcelable("rideDetailArgsModel", this.rideDetailArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RideDetailArgsModel::class.java)) {
          result.putSerializable("rideDetailArgsModel", this.rideDetailArgsModel as
              Serializable?)
        }
        // The Bundle may be empty, which happens when the model type is neither Parcelable nor
        // Serializable.
        return result
      }
  }

  /**
   * Works like the ride-details action, but for `tripConfirmArgsModel`. It is also nullable, and
   * it too is left out of the Bundle when its type is neither Parcelable nor Serializable.
   */
  private data class ActionSearchDriverFRToTripConfirmFR(
    val tripConfirmArgsModel: TripConfirmArgsModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchDriverFR_to_tripConfirmFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as
              Serializable?)
        }
        return result
      }
  }

  /**
   * `argsModel` has no default and is not nullable. `businessType` falls back to
   * `BusinessType.TAG`, and `triggerPoint` falls back to an empty string.
   */
  private data class ActionSearchDriverFRToDispatchFR(
    val argsModel: DispatchArgsModel,
    val businessType: BusinessType = BusinessType.TAG,
    val triggerPoint: String = ""
  ) : NavDirections {
    /**
     * Used by `navigate` to find the dispatch destination in the navigation graph.
     */
    override val actionId: Int = R.id.action_searchDriverFR_to_dispatchFR

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The casts are non-null here because `argsModel` can never be null.
        if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Unlike the nullable models above, a dispatch model type that can be neither parcelled
          // nor serialized makes reading `arguments` throw. It is not skipped.
          throw UnsupportedOperationException(DispatchArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `businessType` follows the same Parcelable-then-Serializable order. If `BusinessType` is
        // neither, it is silently left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java)) {
          result.putParcelable("businessType", this.businessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
          result.putSerializable("businessType", this.businessType as Serializable)
        }
        // `triggerPoint` is always written, including the empty-string default. The receiver
        // therefore always finds the key.
        result.putString("triggerPoint", this.triggerPoint)
        // For example, `actionSearchDriverFRToDispatchFR(model)` with a storable `BusinessType`
        // yields three keys: `argsModel`, `businessType` set to TAG, and `triggerPoint` set to "".
        return result
      }
  }

  /**
   * Each factory's defaults mirror the defaults of the class it builds, so leaving out an argument
   * gives the same Bundle as passing the default.
   */
  companion object {
    /**
     * With no argument, the result carries a null model. Whether the Bundle holds that null
     * depends on the model type check.
     */
    fun actionSearchDriverFRToRideDetailsFR(rideDetailArgsModel: RideDetailArgsModel? = null):
        NavDirections = ActionSearchDriverFRToRideDetailsFR(rideDetailArgsModel)

    fun actionSearchDriverFRToTripConfirmFR(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = ActionSearchDriverFRToTripConfirmFR(tripConfirmArgsModel)

    /**
     * Reading `arguments` on the returned object can throw `UnsupportedOperationException`, as
     * described in the dispatch class.
     */
    fun actionSearchDriverFRToDispatchFR(
      argsModel: DispatchArgsModel,
      businessType: BusinessType = BusinessType.TAG,
      triggerPoint: String = ""
    ): NavDirections = ActionSearchDriverFRToDispatchFR(argsModel, businessType, triggerPoint)

    /**
     * Its arguments are an empty Bundle. Its action id is separate from the one behind
     * `actionGlobalMainFr`.
     */
    fun actionSearchDriverFRToMainFr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchDriverFR_to_mainFr)

    /**
     * This factory and every `actionGlobal*` factory below pass their parameters unchanged to
     * `MapNavGraphDirections`. How those arguments are stored is decided there.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    /**
     * Uses the same `DynamicDialogsArgsModel` type as `actionGlobalDynamicBottomSheetFR`. Only the
     * target action differs.
     */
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
     * `isInInstructionTimer` defaults to false, and so does the same flag in
     * `actionGlobalPaymentThreeDFR`.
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
     * When no `source` is given, the string "Menu" is passed on.
     */
    fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only `transferId` is required. The notes default to null and `isReadOnly` defaults to false.
     */
    fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false
    ): NavDirections =
        MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes,
        isReadOnly)

    fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    /**
     * Unlike `actionSearchDriverFRToMainFr`, this goes through the shared map graph's global
     * action.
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
     * This parameter is nullable but has no default, so callers must pass a value or null
     * explicitly.
     */
    fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * The defaults are `PlannedTripsType.MAIN` with `isCameFromResSummary` set to false.
     */
    fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When no date type is passed, `SelectedDateType.ACTION_NOW` is used.
     */
    fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The address model is optional and defaults to null.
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

    /**
     * This reaches trip confirmation through the global action, whereas
     * `actionSearchDriverFRToTripConfirmFR` uses this screen's own action id. Both accept a
     * nullable model.
     */
    fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * The defaults are `TransferPlannedTripsType.MAIN` with `isCameFromTransferSummary` set to
     * false.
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
     * Takes a `ReviewArgsModel`. The trip-end review uses a different model type,
     * `TripEndReviewArgsModel`.
     */
    fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
