/*
 * Builds the navigation actions that lead away from the trip confirm screen, each as a
 * NavDirections object that a NavController can navigate with. The companion object is the only
 * entry point, and its factories come in three kinds. Some return an ActionOnlyNavDirections that
 * carries only an action id. Some wrap their arguments in one of the private data classes below,
 * which writes them into a Bundle under fixed keys. The rest hand off to MapNavGraphDirections for
 * the graph's global actions. No state is shared: every call builds a new object, and every read
 * of arguments builds a new Bundle.
 */
package com.bridatix.booking.presentation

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
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.coupon.domain.CouponArgsModel
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.publictransport.domain.PublicTransportArgs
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
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object.
 */
class TripConfirmFRDirections private constructor() {
    /**
     * Each factory here is pure and builds a fresh NavDirections on every call, so callers can
     * create one and navigate with it right away, in any order and as often as needed.
     */
    companion object {
        /**
         * Only the action id is needed because this destination takes no arguments, so the
         * returned directions carry an empty Bundle.
         */
        fun actionTripConfirmFRToInviteFriendsFR(): NavDirections = ActionOnlyNavDirections(R.id.action_tripConfirmFR_to_inviteFriendsFR)

        /**
         * The args model is required here, and the wrapping class fails with
         * UnsupportedOperationException when arguments is read if its type can be neither
         * parcelled nor serialized.
         */
        fun actionTripConfirmFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel): NavDirections =
            ActionTripConfirmFRToSelectFromMapFR(argsModel)

        /**
         * With the default null, the Bundle still gets the "searchDriverNavArgsModel" key, mapped
         * to null, whenever the model class is Parcelable or Serializable.
         */
        fun actionTripConfirmFRToSearchDriverFR(searchDriverNavArgsModel: SearchDriverArgsModel? = null): NavDirections =
            ActionTripConfirmFRToSearchDriverFR(searchDriverNavArgsModel)

        fun actionTripConfirmFRToPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
            ActionTripConfirmFRToPaymentMethodFR(argsModel)

        /**
         * Returns bare directions with the payment method selection dialog action id and no
         * arguments, just like the invite friends action.
         */
        fun actionTripConfirmFRToPaymentMethodSelectionDialogFR(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_tripConfirmFR_to_paymentMethodSelectionDialogFR)
        }

        fun actionTripConfirmFRToCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
            ActionTripConfirmFRToCampaignDetailFR(campaignNavArgsModel)

        /**
         * This nullable SelectAddressArgsModel goes through the local tripConfirmFR action id,
         * while actionGlobalSelectAddress further down takes the same type through the global
         * action instead.
         */
        fun actionTripConfirmFRToSelectAddressFR(argsModel: SelectAddressArgsModel? = null): NavDirections =
            ActionTripConfirmFRToSelectAddressFR(argsModel)

        fun actionTripConfirmFRToPublicTransportListFR(publicTransportArgs: PublicTransportArgs): NavDirections =
            ActionTripConfirmFRToPublicTransportListFR(publicTransportArgs)

        fun actionTripConfirmFRToAddCardFR(argsModel: AddCardArgsModel): NavDirections =
            ActionTripConfirmFRToAddCardFR(argsModel)

        /**
         * Both parameters have defaults, so a plain call puts a null "argsModel" and an
         * "isComeFromTripConfirm" of false into the Bundle.
         */
        fun actionTripConfirmFRToAddCouponFR(
            argsModel: AddCouponArgsModel? = null,
            isComeFromTripConfirm: Boolean = false
        ): NavDirections =
            ActionTripConfirmFRToAddCouponFR(argsModel, isComeFromTripConfirm)

        /**
         * The flag is always written to the Bundle, so the receiver finds "openAddCouponOnStart"
         * as false unless the caller passes true.
         */
        fun actionTripConfirmFRToCouponFR(
            argsModel: CouponArgsModel? = null,
            openAddCouponOnStart: Boolean = false
        ): NavDirections =
            ActionTripConfirmFRToCouponFR(argsModel, openAddCouponOnStart)

        /**
         * From here to the end of the companion, every factory hands its arguments unchanged to
         * MapNavGraphDirections, and the action ids and Bundle keys come from that class, not from
         * this one.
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

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * The boolean defaults to false here as well as in the sibling 3D payment factory, so a
         * call without arguments passes false through to MapNavGraphDirections.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * The default source string is passed on as is whenever the caller gives no source.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
            MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * The vehicle type id is a plain Int with no default and no range check here, so whatever
         * value the caller passes goes through unchanged.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
            MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; transferNotes defaults to null and isReadOnly to false, and
         * all three are passed through in this order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections =
            MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no arguments, so this forwards straight to the global main action.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * The parameter is nullable but has no default, so callers must still pass a value, even
         * if it is null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
            MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * Both values are forwarded to MapNavGraphDirections; PlannedTripsType.MAIN and false are
         * only what a call with no arguments gets.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections =
            MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * Without an argument the selector is opened with SelectedDateType.ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections =
            MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity(): NavDirections = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList(): NavDirections = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * The default null lets this screen open a new trip confirm destination through the global
         * action without an args model.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections =
            MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Mirrors actionGlobalPlannedTrips but with the transfer enum and flag, with defaults
         * TransferPlannedTripsType.MAIN and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections =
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
         * The last delegating factory; like the others above, it has no logic of its own and only
         * forwards the args model.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
            MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }

    /**
     * As a data class, equals and hashCode depend only on argsModel, so two instances made from
     * equal models compare equal; actionId is a body property and is not part of that comparison.
     */
    private data class ActionTripConfirmFRToSelectFromMapFR(val argsModel: SelectFromMapArgsModel) : NavDirections {
        /**
         * This id is fixed per class and is the value NavDirections reports as the action to take.
         */
        override val actionId: Int = R.id.action_tripConfirmFR_to_selectFromMapFR
        /**
         * The getter runs on every read, so each read returns a new Bundle holding the current
         * argsModel.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class SelectFromMapArgsModel, not on the runtime
                // instance, so the same branch is taken for every instance and the cast that
                // follows always matches it.
                if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
                    // Serializable is tried only when the class is not Parcelable, so a type that
                    // implements both is always stored with putParcelable.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // Reached only if the model class implements neither interface; the exception
                    // comes up when arguments is read, not when the directions object is created.
                    throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * The nullable parameter defaults to null, which matches the factory's default, so both paths
     * give the same Bundle contents.
     */
    private data class ActionTripConfirmFRToSearchDriverFR(val searchDriverNavArgsModel: SearchDriverArgsModel? = null) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_searchDriverFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
                    // Casting to the nullable Parcelable type means a null model is accepted, and
                    // the key is stored with a null value.
                    result.putParcelable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchDriverArgsModel::class.java)) {
                    result.putSerializable("searchDriverNavArgsModel", this.searchDriverNavArgsModel as Serializable?)
                }

                return result
            }
    }

    /**
     * Same pattern as the select-from-map action, but the key "argsModel" now carries a
     * PaymentMethodArgsModel; the key is the same while the value type differs per action.
     */
    private data class ActionTripConfirmFRToPaymentMethodFR(val argsModel: PaymentMethodArgsModel) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_paymentMethodFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * The Bundle key here is "campaignNavArgsModel", not "argsModel", matching this class's
     * property name.
     */
    private data class ActionTripConfirmFRToCampaignDetailFR(val campaignNavArgsModel: CampaignNavArgsModel) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_campaignDetailFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    result.putSerializable("campaignNavArgsModel", this.campaignNavArgsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Keeps the null-tolerant casts of the search driver action, but stores the value under
     * "argsModel".
     */
    private data class ActionTripConfirmFRToSelectAddressFR(val argsModel: SelectAddressArgsModel? = null) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_selectAddressFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }

                return result
            }
    }

    /**
     * Required argument stored under "publicTransportArgs", with the same three-way Parcelable,
     * Serializable or exception check as the other required models.
     */
    private data class ActionTripConfirmFRToPublicTransportListFR(val publicTransportArgs: PublicTransportArgs) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_publicTransportListFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                    result.putParcelable("publicTransportArgs", this.publicTransportArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                    result.putSerializable("publicTransportArgs", this.publicTransportArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PublicTransportArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Same single required-argument pattern, with an AddCardArgsModel stored under the key
     * "argsModel".
     */
    private data class ActionTripConfirmFRToAddCardFR(val argsModel: AddCardArgsModel) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_addCardFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddCardArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AddCardArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Two parameters, and both take part in data class equality, so instances that differ only in
     * isComeFromTripConfirm are not equal.
     */
    private data class ActionTripConfirmFRToAddCouponFR(val argsModel: AddCouponArgsModel? = null, val isComeFromTripConfirm: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_addCouponFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }

                // The boolean is written after the model and outside the type check, so it lands
                // in the Bundle no matter which branch ran. For example, with argsModel null and
                // the flag true, the Bundle holds "argsModel" mapped to null and
                // "isComeFromTripConfirm" mapped to true, as long as AddCouponArgsModel is
                // Parcelable or Serializable.
                result.putBoolean("isComeFromTripConfirm", this.isComeFromTripConfirm)
                return result
            }
    }

    /**
     * Same layout as the add coupon action: a nullable CouponArgsModel under "argsModel" plus one
     * boolean flag.
     */
    private data class ActionTripConfirmFRToCouponFR(val argsModel: CouponArgsModel? = null, val openAddCouponOnStart: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_tripConfirmFR_to_couponFR
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }

                // Always written, so a default-built instance puts false under
                // "openAddCouponOnStart" next to a null "argsModel" when the model class is
                // Parcelable or Serializable.
                result.putBoolean("openAddCouponOnStart", this.openAddCouponOnStart)
                return result
            }
    }
}
