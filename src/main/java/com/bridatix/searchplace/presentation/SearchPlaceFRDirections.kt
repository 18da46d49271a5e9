/*
 * Builds the NavDirections objects that the search-place screen hands to the navigation
 * controller. Two private data classes carry one argsModel each. When their arguments are read,
 * they pack it into a Bundle under the key "argsModel", as a Parcelable or a Serializable. Every
 * other factory passes its parameters unchanged to MapNavGraphDirections, so the global actions
 * are defined in that one place. Callers can only use the companion functions, because the
 * constructor and both data classes are private.
 */
package com.bridatix.searchplace.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bridatix.addeditplace.domain.AddEditPlaceArgsModel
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
 * The private constructor means no instance can exist, so this class serves only as a holder for
 * its companion object.
 */
public class SearchPlaceFRDirections private constructor() {
  /**
   * Direction from search place to add/edit place, holding only the model to pass on. As a data
   * class, its equals and hashCode depend on argsModel alone, so two directions built from equal
   * models compare equal.
   */
  private data class ActionSearchPlaceFRToAddEditPlaceFR(
    public val argsModel: AddEditPlaceArgsModel
  ) : NavDirections {
    /**
     * The resource id tells the navigation controller which action in the graph to run, so it must
     * match an action declared for this destination.
     */
    public override val actionId: Int = R.id.action_searchPlaceFR_to_addEditPlaceFR

    /**
     * The annotation only silences the RestrictedApi lint check on this getter and has no effect
     * at runtime.
     */
    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so each caller gets its own instance
        // rather than a shared one.
        val result = Bundle()
        // The test checks the declared class, not the runtime object, so the same branch is taken
        // on every read. Parcelable is tested first, so a model that implements both interfaces is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
          // The cast cannot fail, because the check above proved that the class implements
          // Parcelable. The receiving screen must read its argument under this same "argsModel"
          // key.
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java))
            {
          // This branch is reached only when the class is not Parcelable but is Serializable, and
          // then the model is stored through Java serialization.
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Since the check depends only on the class, this exception would be thrown on every
          // read of arguments, whatever the model's value, and not only for some inputs.
          throw UnsupportedOperationException(AddEditPlaceArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction from search place to select-from-map. It follows the same pattern as the add/edit
   * direction, with a different model type and action id.
   */
  private data class ActionSearchPlaceFRToSelectFromMapFR(
    public val argsModel: SelectFromMapArgsModel
  ) : NavDirections {
    /**
     * This id must name the select-from-map action in the navigation graph, or the controller
     * cannot resolve the navigation.
     */
    public override val actionId: Int = R.id.action_searchPlaceFR_to_selectFromMapFR

    @get:SuppressLint("RestrictedApi")
    public override val arguments: Bundle
      get() {
        // As above, a new Bundle is made on each read, so changing one returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // The branch is fixed by the declared type SelectFromMapArgsModel. Parcelable wins if the
        // type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
          // Used only when SelectFromMapArgsModel is Serializable but not Parcelable, and still
          // stored under the shared "argsModel" key.
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          // Thrown on every read of arguments if the model type implements neither interface,
          // because the decision never looks at the instance.
          throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * These are the public entry points. Each returns the NavDirections interface, so callers never
   * see the private classes.
   */
  public companion object {
    /**
     * Wraps the model in the private direction. Its Bundle is built lazily, only when the
     * navigation controller reads arguments.
     */
    public fun actionSearchPlaceFRToAddEditPlaceFR(argsModel: AddEditPlaceArgsModel): NavDirections
        = ActionSearchPlaceFRToAddEditPlaceFR(argsModel)

    public fun actionSearchPlaceFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel):
        NavDirections = ActionSearchPlaceFRToSelectFromMapFR(argsModel)

    /**
     * From here on, each function forwards its arguments in order to MapNavGraphDirections. These
     * global actions therefore get their action ids and Bundles from that class, not from this
     * file.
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

    public
        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

    /**
     * When omitted, isInInstructionTimer defaults to false before it is forwarded, so callers need
     * to pass it only to request true.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * Same default as the OTP action: false is forwarded unless the caller passes true.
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
     * With no argument, the string "Menu" is forwarded as the source, so callers from other places
     * must pass their own value.
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public
        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    /**
     * vehicleTypeId has no default, so every caller must supply one. It is forwarded unchanged.
     */
    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * transferNotes defaults to null and isReadOnly to false. A call with only transferId = 5
     * forwards (5, null, false).
     */
    public
        fun actionGlobalTransferNotesBottomSheetFR(
        transferId: Int,
        transferNotes: String? = null,
        isReadOnly: Boolean = false
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    public
        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections =
        MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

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
     * The model is nullable but has no default, so callers must pass null explicitly when they
     * have no model.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public
        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * With no arguments, this forwards PlannedTripsType.MAIN and false. Passing only
     * isCameFromResSummary = true forwards (MAIN, true).
     */
    public
        fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * When omitted, the selected date type defaults to SelectedDateType.ACTION_NOW.
     */
    public
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
            SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * The model defaults to null, so a bare call forwards null to the global select-address
     * action.
     */
    public
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
        MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

    public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

    /**
     * Takes no parameters and just returns the global action from MapNavGraphDirections.
     */
    public fun actionGlobalReservationActivity(): NavDirections =
        MapNavGraphDirections.actionGlobalReservationActivity()

    public fun actionGlobalTransferList(): NavDirections =
        MapNavGraphDirections.actionGlobalTransferList()

    public
        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

    public
        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

    public
        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

    public
        /**
         * The trip-confirm model is optional and defaults to null when the caller gives none.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    public
        /**
         * The defaults are TransferPlannedTripsType.MAIN and false, mirroring the reservation
         * planned-trips factory but with the transfer enum.
         */
        fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
            TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false): NavDirections
        = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

    public
        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

    public
        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

    public
        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

    public
        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

    /**
     * The last delegating factory forwards the review model unchanged, like the other
     * required-model global actions above it.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
