/*
 * Builds the NavDirections objects used to leave the main screen, each pairing a navigation action
 * id with the arguments that destination needs. Callers use only the companion functions, which
 * return one of three things. For actions with typed arguments they return a private data class
 * whose arguments Bundle is rebuilt on every read. For actions with no arguments they return an
 * ActionOnlyNavDirections. For global actions they forward to MapNavGraphDirections. No state is
 * shared between calls, and each returned object is immutable, so one instance can be handed to
 * navigate more than once.
 */
package com.bridatix.main.presentation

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
 * The private constructor means this class is never instantiated; all access goes through the
 * companion functions, and the nested direction classes are private so their fields can't be read
 * from outside.
 */
class MainFRDirections private constructor() {
  /**
   * Direction to the campaign detail screen through this screen's own action, unlike
   * actionGlobalCampaignDetailFR, which forwards to the global action; as a data class, two
   * instances with equal models compare equal.
   */
  private data class ActionMainFRToCampaignDetailFR(
    val campaignNavArgsModel: CampaignNavArgsModel
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph resource. It comes from the R
     * class of com.bridatix.login.
     */
    override val actionId: Int = R.id.action_mainFR_to_campaignDetailFR

    /**
     * A fresh Bundle is built on each read rather than cached, so reading arguments twice gives
     * two separate but equal bundles.
     */
    override val arguments: Bundle
      /**
       * Each cast below is reached only in the branch whose isAssignableFrom check matched, so the
       * suppression covers casts that the runtime check already guards.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check tests the declared class CampaignNavArgsModel, not the runtime class of the
        // value; if the type implements both Parcelable and Serializable, the Parcelable branch
        // wins because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          // The key "campaignNavArgsModel" is the name the destination reads its argument back
          // under, so renaming the constructor field alone would not change it but renaming the
          // key here would break the receiving side.
          result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
          result.putSerializable("campaignNavArgsModel", this.campaignNavArgsModel as Serializable)
        } else {
          // This exception is thrown only when arguments is read, not when the factory builds the
          // object, so a model type missing both interfaces fails at navigation time.
          throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one required model plus two arguments with defaults; calling
   * actionMainFrToDispatchFR(model) yields businessType TAG and triggerPoint "".
   */
  private data class ActionMainFrToDispatchFR(
    val argsModel: DispatchArgsModel,
    val businessType: BusinessType = BusinessType.TAG,
    val triggerPoint: String = ""
  ) : NavDirections {
    /**
     * Action id for the dispatch screen; it must stay in step with the action declared for this
     * screen in the navigation graph.
     */
    override val actionId: Int = R.id.action_mainFr_to_dispatchFR

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as the campaign direction, made on the declared
        // class DispatchArgsModel.
        if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(DispatchArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here, so if BusinessType were neither Parcelable nor
        // Serializable the key would be left out with no error; a Kotlin enum class is always
        // Serializable, so the Serializable branch is the fallback.
        if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java)) {
          result.putParcelable("businessType", this.businessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
          result.putSerializable("businessType", this.businessType as Serializable)
        }
        // triggerPoint is a plain String and is written every time, including when the default
        // value is used, so the key is always present.
        result.putString("triggerPoint", this.triggerPoint)
        return result
      }
  }

  /**
   * Direction to the review bottom sheet through this screen's own action; the model is required
   * and is stored under "argsModel".
   */
  private data class ActionMainFrToReviewBottomSheetDialogFragment(
    val argsModel: ReviewArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_reviewBottomSheetDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A ReviewArgsModel that implements neither interface reaches the throw below, same as the
        // other required models.
        if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
          result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
          throw UnsupportedOperationException(ReviewArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The model is optional and defaults to null, so a caller can open the driver search screen with
   * no arguments at all.
   */
  private data class ActionMainFrToSearchDriverFR(
    val searchDriverNavArgsModel: SearchDriverArgsModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_searchDriverFR

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The nullable casts (Parcelable? and Serializable?) let a null model pass to the put call
        // without a cast failure.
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
   * Optional address model with a null default; same nullable pattern as the driver search
   * direction, stored under "argsModel".
   */
  private data class ActionMainFrToSelectAddressFR(
    val argsModel: SelectAddressArgsModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_selectAddressFR

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
          result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
          // A nullable model that matches neither interface is silently omitted here too.
          result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Optional trip confirm model; actionGlobalTripConfirm below offers the same model through the
   * global action instead.
   */
  private data class ActionMainFrToTripConfirmFR(
    val tripConfirmArgsModel: TripConfirmArgsModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_tripConfirmFR

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key is "tripConfirmArgsModel", not "argsModel", so the receiving screen must read
        // this exact name.
        if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
          result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as Serializable?)
        }
        return result
      }
  }

  /**
   * Required trip end review model under "argsModel"; actionGlobalTripEndReviewFR reaches the same
   * kind of screen through the global action.
   */
  private data class ActionMainFrToTripEndReviewFR(
    val argsModel: TripEndReviewArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_tripEndReviewFR

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
   * Required model for the trip screen; any model type lacking both interfaces throws when
   * arguments is read.
   */
  private data class ActionMainFrToTripFragment(
    val argsModel: TripFragmentArgsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFr_to_tripFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Every companion function returns the NavDirections interface, so callers can't tell a local
   * data class, an ActionOnlyNavDirections and a forwarded global direction apart.
   */
  companion object {
    /**
     * Passing nothing gives an ActionMainFrToSelectAddressFR whose argsModel is null.
     */
    public fun actionMainFrToSelectAddressFR(argsModel: SelectAddressArgsModel? = null):
        NavDirections = ActionMainFrToSelectAddressFR(argsModel)

    public fun actionMainFrToTripConfirmFR(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = ActionMainFrToTripConfirmFR(tripConfirmArgsModel)

    /**
     * Actions with no arguments use ActionOnlyNavDirections, which carries just the id and an
     * empty arguments Bundle.
     */
    public fun actionMainFrToInviteFriendsFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_inviteFriendsFR)

    public fun actionMainFrToReviewBottomSheetDialogFragment(argsModel: ReviewArgsModel):
        NavDirections = ActionMainFrToReviewBottomSheetDialogFragment(argsModel)

    public fun actionMainFrToAppReviewFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_appReviewFragment)

    public fun actionMainFrToCardVerificationFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_cardVerificationFR)

    public fun actionMainFrToVerificationFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_verificationFR)

    public fun actionMainFrToVerificationTcFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_verificationTcFR)

    public fun actionMainFrToVerificationForeignFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_verificationForeignFR)

    public fun actionMainFrToPaymentMethodSelectionDialogFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFr_to_paymentMethodSelectionDialogFR)

    /**
     * Defaults here repeat those of the data class, so calling with only argsModel gives the same
     * object as passing BusinessType.TAG and "" explicitly.
     */
    public fun actionMainFrToDispatchFR(
      argsModel: DispatchArgsModel,
      businessType: BusinessType = BusinessType.TAG,
      triggerPoint: String = ""
    ): NavDirections = ActionMainFrToDispatchFR(argsModel, businessType, triggerPoint)

    public fun actionMainFrToTripFragment(argsModel: TripFragmentArgsModel): NavDirections =
        ActionMainFrToTripFragment(argsModel)

    public fun actionRiderNavGraph(): NavDirections = ActionOnlyNavDirections(
        R.id.actionRiderNavGraph)

    /**
     * The parameter name searchDriverNavArgsModel matches the data class field, which also
     * supplies the bundle key.
     */
    public fun actionMainFrToSearchDriverFR(searchDriverNavArgsModel: SearchDriverArgsModel? =
        null): NavDirections = ActionMainFrToSearchDriverFR(searchDriverNavArgsModel)

    public fun actionMainFrToPayDebtFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_payDebtFR)

    public fun actionMainFrToMenuNavGraph(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_menuNavGraph)

    public fun actionMainFrToTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        ActionMainFrToTripEndReviewFR(argsModel)

    /**
     * Uses this screen's local campaign action; actionGlobalCampaignDetailFR below takes the same
     * model but forwards to the global action.
     */
    public fun actionMainFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = ActionMainFRToCampaignDetailFR(campaignNavArgsModel)

    public fun actionMainFrToSuperMemberFR(): NavDirections = ActionOnlyNavDirections(
        R.id.action_mainFr_to_superMemberFR)

    /**
     * From here on every function only forwards its parameters to MapNavGraphDirections and
     * returns its result unchanged, so the action ids and bundle keys for these routes are defined
     * there, not in this class.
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
     * The default false is applied here before forwarding, so a call with no argument passes false
     * to MapNavGraphDirections.
     */
    public fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

    /**
     * Same default false as actionGlobalPaymentOtpFR, forwarded unchanged.
     */
    public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

    public fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

    public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

    public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections
        = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

    /**
     * When called with no argument, the source value forwarded is "Menu".
     */
    public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
        MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

    public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

    public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
        MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

    /**
     * transferId is required, transferNotes may be null and isReadOnly defaults to false; all
     * three are forwarded in this order.
     */
    public fun actionGlobalTransferNotesBottomSheetFR(
      transferId: Int,
      transferNotes: String? = null,
      isReadOnly: Boolean = false
    ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId,
        transferNotes, isReadOnly)

    public fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

    public fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

    public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
        MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

    public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalChatFR(argsModel)

    /**
     * Global counterpart of actionMainFrToTripEndReviewFR; both take a TripEndReviewArgsModel but
     * use different action ids.
     */
    public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

    public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
        NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

    /**
     * The model is nullable but has no default, so callers must pass a value or null explicitly.
     */
    public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
        MapNavGraphDirections.actionGlobalCourierForm(argsModel)

    public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

    public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

    /**
     * Calling with no arguments forwards PlannedTripsType.MAIN and false.
     */
    public fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
        isCameFromResSummary: Boolean = false): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

    /**
     * Defaults to SelectedDateType.ACTION_NOW when no date type is given.
     */
    public fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType =
        SelectedDateType.ACTION_NOW): NavDirections =
        MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

    /**
     * Global counterpart of actionMainFrToSelectAddressFR, with the same nullable model and null
     * default.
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
     * Global counterpart of actionMainFrToTripConfirmFR, with the same optional model defaulting
     * to null.
     */
    public fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
        NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

    public fun actionGlobalPlannedTripsClone(): NavDirections =
        MapNavGraphDirections.actionGlobalPlannedTripsClone()

    /**
     * Defaults to TransferPlannedTripsType.MAIN and false, mirroring actionGlobalPlannedTrips for
     * the transfer flow.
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
     * Global counterpart of actionMainFrToReviewBottomSheetDialogFragment; both take a
     * ReviewArgsModel but navigate by different action ids.
     */
    public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
        MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
  }
}
