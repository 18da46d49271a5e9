/*
 * Builds the NavDirections objects that the coupon screen passes to navigation. One action, to the
 * add-coupon screen, is defined here: a private data class holds its arguments and packs them into
 * a Bundle. Every other function forwards its parameters unchanged to the matching
 * MapNavGraphDirections function and returns that result, so the action id and argument packing
 * for those come from there. The class has only a private constructor, so callers get directions
 * only through the companion functions.
 */
package com.bridatix.menu.coupon.presentation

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
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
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
 * The private constructor stops outside code from creating instances; the companion object is the
 * only way in.
 */
class CouponFRDirections private constructor() {
  /**
   * As a data class, two instances built from equal argsModel and flag values compare equal and
   * share a hash code. It stays private, so callers only ever see it through the NavDirections
   * interface.
   */
  private data class ActionCouponFRToAddCouponFR(
    val argsModel: AddCouponArgsModel? = null,
    val isComeFromTripConfirm: Boolean = false
  ) : NavDirections {
    /**
     * The navigation controller uses this resource id to find the action in the graph and the
     * destination it leads to.
     */
    override val actionId: Int = R.id.action_couponFR_to_addCouponFR

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads. The keys written here must match the argument names the add-coupon
     * destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This runtime type check picks how argsModel is stored. If AddCouponArgsModel implements
        // Parcelable, it goes in as a Parcelable under "argsModel". Otherwise, if it is
        // Serializable, it goes in as a Serializable. If it is neither, the key is left out. A
        // null argsModel passes either cast because the target types are nullable, so it is stored
        // as a null entry. Example: calling with no arguments when the type is Parcelable gives
        // "argsModel" mapped to null and "isComeFromTripConfirm" mapped to false.
        if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        // The flag is written on every read, whichever branch above ran, so the destination always
        // finds it, false by default.
        result.putBoolean("isComeFromTripConfirm", this.isComeFromTripConfirm)
        return result
      }
  }


  /**
   * The companion functions are the public entry points. Each returns a NavDirections, which
   * callers hand to navigation unchanged.
   */
  companion object {
    /**
     * Both parameters have defaults, so a call with no arguments is allowed. It gives a null
     * argsModel and false for isComeFromTripConfirm.
     */
    public fun actionCouponFRToAddCouponFR(argsModel: AddCouponArgsModel? = null,
        isComeFromTripConfirm: Boolean = false): NavDirections =
        ActionCouponFRToAddCouponFR(argsModel, isComeFromTripConfirm)

    /**
     * From here on, each function returns whatever MapNavGraphDirections builds for the same-named
     * global action. The id and Bundle keys for these actions are defined there, not in this
     * class.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
        MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

    public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The default of false is passed on explicitly, so leaving out the argument and passing false
     * produce the same directions.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public
        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public
        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When the caller leaves out source, the string "Menu" is forwarded as the source value.
     */
    public
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * Only transferId is required. Notes default to null and isReadOnly to false, and all three
     * are forwarded in the same order.
     */
    public
        fun actionGlobalTransferNotesBottomSheetFR(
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

    /**
     * This action takes no arguments, so the returned directions carry only what
     * MapNavGraphDirections supplies for it.
     */
    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    public
        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public
        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel is nullable but has no default, so callers must pass null explicitly when they
     * have no form arguments.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public
        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public
        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * With no arguments this forwards PlannedTripsType.MAIN and false.
     */
    public
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * If no date type is given, SelectedDateType.ACTION_NOW is forwarded.
     */
    public
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The argument may be left out, in which case null is forwarded as the select-address
     * arguments.
     */
    public
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public
        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public
        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * The trip-confirm arguments are optional and default to null, like the select-address action
     * above.
     */
    public
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections =
        MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    /**
     * Like actionGlobalPlannedTrips, this reaches a planned-trips action, but it takes no
     * parameters and forwards none.
     */
    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * The defaults here are TransferPlannedTripsType.MAIN and false, the transfer counterpart of
     * the planned-trips defaults above.
     */
    public
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public
        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public
        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    public
        /**
         * Like every other global action in this companion, this one only delegates, so any change
         * to its arguments must be made in MapNavGraphDirections and mirrored here.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
