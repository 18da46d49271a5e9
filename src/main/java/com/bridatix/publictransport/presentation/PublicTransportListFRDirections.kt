/*
 * Builds the NavDirections values used to navigate away from the public transport list. The detail
 * action is built here and carries one Route in a Bundle under the key "selectedRoute". Every
 * other factory passes its arguments straight to MapNavGraphDirections, so those global actions
 * share that object's action ids and argument packing. The class cannot be instantiated, so
 * callers use only the companion functions. Each call returns a new, immutable object, and there
 * is no shared state or required call order.
 */
package com.bridatix.publictransport.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridatix.base.basepackage.domain.entitiy.response.Route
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
 * The private constructor leaves the companion object as the only entry point; an instance would
 * have no members to use.
 */
class PublicTransportListFRDirections private constructor() {
  /**
   * Kept private so callers see only NavDirections; being a data class, two instances with equal
   * selectedRoute values compare equal and share a hash code.
   */
  private data class ActionPublicTransportListFRToPublicTransportDetailFR(
    public val selectedRoute: Route,
  ) : NavDirections {
    /**
     * The id comes from the login module's R class, so it must match an action declared in a
     * navigation graph that module's resources define.
     */
    public override val actionId: Int = R.id.action_publicTransportListFR_to_publicTransportDetailFR

    /**
     * A getter rather than a stored value, so every access builds a fresh Bundle and later changes
     * to one Bundle never leak into another.
     */
    public override val arguments: Bundle
      /**
       * The casts below are checked by the reflection tests before them, which the compiler cannot
       * see, hence the suppressed warning.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable test runs first, so a Route implementing both interfaces is always stored
        // with putParcelable and must be read back as a Parcelable under the same key.
        if (Parcelable::class.java.isAssignableFrom(Route::class.java)) {
          result.putParcelable("selectedRoute", this.selectedRoute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Route::class.java)) {
          // Serializable is used only when Route is not Parcelable.
          result.putSerializable("selectedRoute", this.selectedRoute as Serializable)
        } else {
          // This failure surfaces when arguments is read during navigation, not when the action
          // object is created, so a Route of the wrong kind still constructs without error.
          throw UnsupportedOperationException(Route::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, "selectedRoute", which the receiving screen must
        // read under that exact key.
        return result
      }
  }

  /**
   * Every function here is stateless and returns a new NavDirections on each call.
   */
  public companion object {
    /**
     * The only factory whose action id and Bundle layout are defined in this file; the declared
     * return type hides the private class from callers.
     */
    public fun actionPublicTransportListFRToPublicTransportDetailFR(selectedRoute: Route):
        NavDirections =
        ActionPublicTransportListFRToPublicTransportDetailFR(selectedRoute)

    /**
     * From here on each function forwards its arguments unchanged to the same-named function on
     * MapNavGraphDirections, so any change to argument names or types must be made there as well.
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

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel:
        DynamicAgreementDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The default of false is applied here and passed explicitly, so any default declared on
     * MapNavGraphDirections is never used on this path; the same holds for every default below.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When no source is given, the string "Menu" is forwarded as the source.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Omitting both optional values forwards null notes and isReadOnly = false for the given
     * transferId.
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
     * Takes no arguments, so the resulting action has only an id and carries no data.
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
     * The parameter is nullable but has no default, so callers must pass null explicitly to open
     * the form without arguments.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Calling with no arguments forwards PlannedTripsType.MAIN and false.
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When no date type is given, SelectedDateType.ACTION_NOW is forwarded.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Unlike actionGlobalCourierForm, a missing args model can simply be omitted here, and null is
     * forwarded.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * Takes no arguments, like the transfer list and planned trips clone actions below.
     */
    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public fun actionGlobalReservationActivityDetail(argsModel:
        ReservationActivityDetailFRArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * Defaults to null, so the trip confirmation action can be created without an args model.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Calling with no arguments forwards TransferPlannedTripsType.MAIN and false, mirroring
     * actionGlobalPlannedTrips for transfers.
     */
    public fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
        isCameFromTransferSummary)

    /**
     * The args model is required and is forwarded as is, with no null check here.
     */
    public fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The last forwarding action; its Bundle contents are decided entirely by
     * MapNavGraphDirections.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
