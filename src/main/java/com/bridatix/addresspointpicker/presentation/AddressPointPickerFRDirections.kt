/*
 * Builds the NavDirections objects that move the navigation controller away from the address point
 * picker screen. Four destinations reached by actions local to this screen are handled by private
 * data classes, each pairing a fixed action id with a Bundle that stores its argument under the
 * key "argsModel". One local action carries no arguments, and every global action is forwarded
 * unchanged to MapNavGraphDirections. Callers use only the companion functions, pass the result to
 * the navigation controller, and get back no state that the functions share.
 */
package com.bridatix.addresspointpicker.presentation

import android.os.Bundle
import android.os.Parcelable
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
import com.bridatix.multistop.domain.MultiStopArgsModel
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
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * way in; the suppressions cover the import order and class name style checks that this layout
 * would trip.
 */
@Suppress("ImportOrdering", "ClassNaming")
class AddressPointPickerFRDirections private constructor() {
  /**
   * A data class takes equals, hashCode and toString from argsModel alone, because actionId is
   * declared in the body and not in the constructor; two instances with equal argument models
   * therefore compare equal.
   */
  private data class ActionAddressPointPickerFRToMultiStopFR(
    val argsModel: MultiStopArgsModel,
  ) : NavDirections {
    /**
     * A resource id from the login module's R, which must match an action defined for this screen
     * in the navigation graph or navigating with it will fail at runtime.
     */
    override val actionId: Int = R.id.action_addressPointPickerFR_to_multiStopFR

    /**
     * The getter runs on every read of arguments and returns a new Bundle each time, so changing
     * one returned Bundle does not affect later reads.
     */
    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class MultiStopArgsModel, not the runtime object, so every
        // instance takes the same branch; Parcelable is tried first, so a type that implements
        // both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
          // The key "argsModel" must match the argument name the destination reads; if it is
          // renamed on only one side, the destination will not find its argument.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
          // Used only when the type is Serializable and not Parcelable; the cast succeeds because
          // the class check above has already passed.
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Reached only when the type implements neither interface, and it is thrown when
          // arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(MultiStopArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Bundle with exactly one entry, whose key is "argsModel".
        return result
      }
  }

  /**
   * Same layout as the multi-stop action: one argument model, one fixed action id, and one Bundle
   * entry keyed "argsModel".
   */
  private data class ActionAddressPointPickerFRToSelectFromMapFR(
    val argsModel: SelectFromMapArgsModel,
  ) : NavDirections {
    /**
     * The id of the action that leads to the screen where a point is chosen on the map.
     */
    override val actionId: Int = R.id.action_addressPointPickerFR_to_selectFromMapFR

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Again the branch depends only on SelectFromMapArgsModel's declared class, so it is fixed
        // for the app and does not vary per call.
        if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A trip end review reached through this screen's own action id; the companion function
   * actionGlobalTripEndReviewFR takes the same argument type but uses the global action in
   * MapNavGraphDirections instead.
   */
  private data class ActionAddressPointPickerFRToTripEndReviewFR(
    val argsModel: TripEndReviewArgsModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_addressPointPickerFR_to_tripEndReviewFR

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If TripEndReviewArgsModel stops implementing Parcelable but is still Serializable, the
        // same key is written with putSerializable, so the receiving side must read it to match.
        if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the trip screen with a TripFragmentArgsModel, built through the same Bundle steps as the
   * other local actions.
   */
  private data class ActionAddressPointPickerFRToTripFR(
    val argsModel: TripFragmentArgsModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_addressPointPickerFR_to_tripFR

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same check on the declared type, so TripFragmentArgsModel must implement Parcelable
        // or Serializable or the else branch is taken.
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
   * These functions are static entry points for callers. Each returns the NavDirections interface,
   * so callers never see the private classes.
   */
  companion object {
    /**
     * Wraps the model with no copying or checks; an argument type that implements neither
     * interface is found only later, when the navigation controller reads arguments.
     */
    public fun actionAddressPointPickerFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel):
        NavDirections = ActionAddressPointPickerFRToSelectFromMapFR(argsModel)

    /**
     * ActionOnlyNavDirections gives only the action id and an empty argument set, so the saved
     * place screen gets no data from this call.
     */
    public fun actionAddressPointPickerFRToSavedPlaceFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressPointPickerFR_to_savedPlaceFR)

    /**
     * Each of the four local functions only calls the matching private constructor, so the objects
     * they return differ only by argsModel.
     */
    public fun actionAddressPointPickerFRToMultiStopFR(argsModel: MultiStopArgsModel):
        NavDirections = ActionAddressPointPickerFRToMultiStopFR(argsModel)

    public fun actionAddressPointPickerFRToTripFR(argsModel: TripFragmentArgsModel):
        NavDirections = ActionAddressPointPickerFRToTripFR(argsModel)

    /**
     * Shares its argument type with actionGlobalTripEndReviewFR below; which one to use depends on
     * whether the local action id or the global one is wanted.
     */
    public fun actionAddressPointPickerFRToTripEndReviewFR(argsModel: TripEndReviewArgsModel):
        NavDirections = ActionAddressPointPickerFRToTripEndReviewFR(argsModel)

    /**
     * From here to the end, each function forwards its parameters to MapNavGraphDirections
     * unchanged and returns that result as is.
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

    public fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * The default of false for isInInstructionTimer is applied here before forwarding, so a caller
     * that omits it passes false to MapNavGraphDirections.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When a caller gives no source, the string "Menu" is forwarded as the source.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * transferNotes defaults to null and isReadOnly to false; both are forwarded in order together
     * with transferId.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
        transferId, transferNotes, isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    /**
     * Unlike the local actionAddressPointPickerFRToTripEndReviewFR, this result comes from
     * MapNavGraphDirections and not from a private class in this file.
     */
    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public
        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * argsModel may be null but has no default here, so callers must pass it, even when the value
     * they pass is null.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Defaults to PlannedTripsType.MAIN and false; for example, a call with no arguments forwards
     * (MAIN, false).
     */
    public fun actionGlobalPlannedTrips(
      type: PlannedTripsType = PlannedTripsType.MAIN,
      isCameFromResSummary: Boolean = false,
    ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type,
        isCameFromResSummary)

    public
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * A call with no argument forwards null as argsModel.
     */
    public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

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
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    /**
     * tripConfirmArgsModel defaults to null, the same way as actionGlobalSelectAddress.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Matches actionGlobalPlannedTrips but uses TransferPlannedTripsType, with defaults MAIN and
     * false.
     */
    public
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
        TransferPlannedTripsType.MAIN,
        isCameFromTransferSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPlannedTrips(type,
        isCameFromTransferSummary)

    public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The last global forwarder; as with the others, its arguments are not checked here and are
     * passed to MapNavGraphDirections unchanged.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
