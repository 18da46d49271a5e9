/*
 * Builds the navigation requests the trip screen can issue, each an object exposing an action id
 * and a Bundle of arguments. The private data classes pair a fixed action id with one argument
 * object. Their arguments getter puts that object into a new Bundle under the key "argsModel",
 * choosing the Parcelable or Serializable route by a runtime check on the declared class. The
 * companion object is the only entry point: its first six functions build actions local to the
 * trip screen, and the rest pass their parameters unchanged to MapNavGraphDirections. All of them
 * return the NavDirections interface, so callers never see the concrete classes.
 */
package com.bridatix.trip.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.addresspointpicker.domain.AddressPointPickerArgsModel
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
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The constructor is private and nothing in the file calls it, so the class serves only as a
 * holder for the companion factories.
 */
class TripFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal argsModel values compare equal and hash alike. The
     * getter below throws if TripEndReviewArgsModel is neither Parcelable nor Serializable.
     */
    private data class ActionTripFragmentToTripEndReviewFragment(
        val argsModel: TripEndReviewArgsModel,
    ) : NavDirections {
        /**
         * The navigation library looks this id up among the actions reachable from the current
         * destination. Only the id is fixed here; which destination it leads to is set where the
         * id is declared.
         */
        override val actionId = R.id.action_tripFragment_to_tripEndReviewFragment

        override val arguments: Bundle
            /**
             * Both casts below are written against the declared class, so a cast warning is
             * silenced. The isAssignableFrom checks pick the cast that matches the class at
             * runtime.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on every read of arguments, so changing the returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    // The receiving side must read the same "argsModel" key and the same kind
                    // (Parcelable here) to get the object back.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    // This branch is used only when the class is Serializable but not Parcelable.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The check runs when arguments is read, not when the factory builds the
                    // object. A class with neither interface therefore fails only at navigation
                    // time. The message mentions enums, but this getter has no enum branch.
                    throw UnsupportedOperationException(TripEndReviewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike the other local actions, the argument is nullable and defaults to null. The getter
     * also has no throwing branch.
     */
    private data class ActionTripFragmentToSelectAddressFR(
        val argsModel: SelectAddressArgsModel? = null,
    ) : NavDirections {
        override val actionId = R.id.action_tripFragment_to_selectAddressFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    // A null argsModel is still put under the "argsModel" key, as a null value,
                    // because Bundle accepts null Parcelables.
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable?)
                }
                return result
            }
    }

    /**
     * Same pattern as the trip end review action: one required, non-null argsModel, with an
     * exception on reading arguments if the class is neither Parcelable nor Serializable.
     */
    private data class ActionTripFragmentToMultiStopFR(
        val argsModel: MultiStopArgsModel,
    ) : NavDirections {
        override val actionId = R.id.action_tripFragment_to_multiStopFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(MultiStopArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This local chat action sits beside actionGlobalChatFR further down, which uses the global
     * action from MapNavGraphDirections instead. Each route depends on the action id it uses being
     * reachable from the current destination.
     */
    private data class ActionTripFragmentToChatFR(
        val argsModel: ChatArgsModel,
    ) : NavDirections {
        override val actionId = R.id.action_tripFragment_to_chatFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same packing rules as the other required-argument actions. The key is "argsModel" and the
     * Parcelable route takes priority.
     */
    private data class ActionTripFragmentToAddressPointPickerFR(
        val argsModel: AddressPointPickerArgsModel,
    ) : NavDirections {
        override val actionId = R.id.action_tripFragment_to_addressPointPickerFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressPointPickerArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * These factories are the public surface. Each returns a NavDirections whose actionId and
     * arguments are read at navigation time, not at construction.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries no arguments, so its Bundle is empty. The action id is
         * the local one, distinct from the global id used by actionGlobalMainFr.
         */
        fun actionTripFragmentToMainFr(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tripFragment_to_mainFr)

        /**
         * The private data class is hidden behind the NavDirections return type, so callers depend
         * only on the interface.
         */
        fun actionTripFragmentToTripEndReviewFragment(argsModel: TripEndReviewArgsModel): NavDirections
        = ActionTripFragmentToTripEndReviewFragment(argsModel)

        /**
         * Calling it with no argument yields a Bundle holding "argsModel" mapped to null, not a
         * Bundle without the key.
         */
        fun actionTripFragmentToSelectAddressFR(argsModel: SelectAddressArgsModel? = null): NavDirections
        = ActionTripFragmentToSelectAddressFR(argsModel)

        fun actionTripFragmentToMultiStopFR(argsModel: MultiStopArgsModel): NavDirections
        = ActionTripFragmentToMultiStopFR(argsModel)

        fun actionTripFragmentToChatFR(argsModel: ChatArgsModel): NavDirections
        = ActionTripFragmentToChatFR(argsModel)

        fun actionTripFragmentToAddressPointPickerFR(argsModel: AddressPointPickerArgsModel): NavDirections
        = ActionTripFragmentToAddressPointPickerFR(argsModel)

        /**
         * From here on, every factory forwards its parameters to MapNavGraphDirections without
         * change. The action ids and argument packing for these global actions live there, so this
         * file adds no checks of its own for them.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)
        }

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)
        }

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)
        }

        /**
         * The parameter is named pdfArgs rather than argsModel. It is forwarded positionally, so
         * the name used in the Bundle is whatever MapNavGraphDirections chooses.
         */
        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections {
            return MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)
        }

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        }

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(
            argsModel: DynamicAgreementDialogsArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)
        }

        /**
         * isInInstructionTimer defaults to false, so callers outside the timer flow can omit it.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)
        }

        /**
         * The same default applies here as for the OTP action: false unless the caller passes
         * true.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)
        }

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)
        }

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)
        }

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)
        }

        /**
         * Omitting source sends the literal string "Menu", so trip-screen callers must pass their
         * own value to be told apart from that default.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections {
            return MapNavGraphDirections.actionGlobalTrustedContactsFR(source)
        }

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)
        }

        /**
         * vehicleTypeId is a plain Int with no default, and any value, including zero or negative,
         * is forwarded as is.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections {
            return MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
        }

        /**
         * Only transferId is required. Notes default to null and isReadOnly to false, and all
         * three are forwarded in this order.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(transferId, transferNotes, isReadOnly)
        }

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)
        }

        /**
         * Unlike actionTripFragmentToMainFr, this uses the global action, so it can be issued from
         * destinations that lack the local action.
         */
        fun actionGlobalMainFr(): NavDirections {
            return MapNavGraphDirections.actionGlobalMainFr()
        }

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections {
            return MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)
        }

        /**
         * Two routes to chat exist; this one uses the global action id, the other the local one.
         */
        fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalChatFR(argsModel)
        }

        /**
         * This global trip end review route takes the same argument type as the local
         * actionTripFragmentToTripEndReviewFragment. The local version's packing is shown above;
         * this one's lives in MapNavGraphDirections.
         */
        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)
        }

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)
        }

        /**
         * The argument is nullable but has no default, so callers must pass null explicitly when
         * they have no form data.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierForm(argsModel)
        }

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierDetail(argsModel)
        }

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)
        }

        /**
         * Defaults give the MAIN list type, not flagged as coming from the reservation summary.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)
        }

        /**
         * Without an argument, the selector opens with ACTION_NOW as the selected date type.
         */
        fun actionGlobalReservationTimeSelector(
            selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)
        }

        /**
         * Global counterpart of actionTripFragmentToSelectAddressFR, also defaulting to a null
         * argsModel.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalSelectAddress(argsModel)
        }

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalPickUpTime(argsModel)
        }

        /**
         * Takes no arguments; the resulting Bundle contents depend only on MapNavGraphDirections.
         */
        fun actionGlobalReservationActivity(): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivity()
        }

        /**
         * Takes no arguments, like the reservation activity action above.
         */
        fun actionGlobalTransferList(): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferList()
        }

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)
        }

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationSummary(argsModel)
        }

        fun actionGlobalReservationActivityDetail(
            argsModel: ReservationActivityDetailFRArgsModel
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)
        }

        /**
         * tripConfirmArgsModel defaults to null, so the confirm screen can be opened without
         * prefilled data.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null): NavDirections {
            return MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)
        }

        /**
         * Takes no arguments and sits apart from actionGlobalPlannedTrips, which carries a type
         * and a flag.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections {
            return MapNavGraphDirections.actionGlobalPlannedTripsClone()
        }

        /**
         * Mirrors actionGlobalPlannedTrips for transfers: MAIN type and a false summary flag
         * unless given.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)
        }

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)
        }

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferSummary(argsModel)
        }

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)
        }

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalTransferDetail(argsModel)
        }

        /**
         * Last of the forwarding factories; like the others it returns whatever
         * MapNavGraphDirections builds for this review action.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections {
            return MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
        }

    }
}
