/*
 * Builds the navigation actions that leave the multi-stop screen, as NavDirections objects that
 * pair an action id with a Bundle of arguments. Each private data class holds one argument and a
 * fixed action id, and packs that argument into a new Bundle under a fixed key each time its
 * arguments are read. Callers can only reach these classes through the companion factories, which
 * return them typed as NavDirections. The global actions are not built here: those factories pass
 * their arguments straight to MapNavGraphDirections, which supplies the id and the Bundle.
 */
package com.bridatix.multistop.presentation

import android.os.Bundle
import android.os.Parcelable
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
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * its only use.
 */
class MultiStopFRDirections private constructor() {
    /**
     * Takes a nullable argument that defaults to null, so this action can be built with no
     * argument at all. Being a data class, two instances with equal argsModel values compare
     * equal.
     */
    private data class ActionMultiStopFRToSelectAddressFR(
        val argsModel: SelectAddressArgsModel? = null
    ) : NavDirections {
        /**
         * Set once per instance and read by the navigation library to find the matching action in
         * the graph, so it must match an action declared there.
         */
        override val actionId: Int = R.id.action_multiStopFR_to_selectAddressFR

        /**
         * The getter has no backing field, so each read builds a new Bundle, and later changes to
         * the held model show up in the next read.
         */
        override val arguments: Bundle
            /**
             * The casts below are written against the declared model type, which may not itself
             * declare Parcelable or Serializable; the suppression silences the warning, while the
             * isAssignableFrom checks decide at runtime which cast runs.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test is made on the class, not on the instance, so the branch is the same
                // for every call, and Parcelable wins when a type implements both. A null
                // argsModel still takes this branch and stores null under "argsModel".
                if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)
                ) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable?)
                } else {
                    // When the type is neither Parcelable nor Serializable, both checks fail and
                    // the Bundle comes back without the "argsModel" key; this nullable variant has
                    // no throwing branch.
                    if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)
                    ) {
                        result.putSerializable("argsModel", this.argsModel as Serializable?)
                    }
                }

                return result
            }
    }

    /**
     * The argument here is non-null and has no default, so callers must always supply a
     * SelectFromMapArgsModel.
     */
    private data class ActionMultiStopFRToSelectFromMapFR(
        val argsModel: SelectFromMapArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_multiStopFR_to_selectFromMapFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)
                ) {
                    // The cast is to non-null Parcelable, which matches the non-null property.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)
                    ) {
                        result.putSerializable("argsModel", this.argsModel as Serializable)
                    } else {
                        // Thrown only when the arguments property is read, usually at navigation
                        // time, not when the action is constructed, so a model type that fits
                        // neither interface fails late.
                        throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                return result
            }
    }

    /**
     * Uses the key "tripConfirmArgsModel" rather than "argsModel", so the destination must read
     * its argument under that name.
     */
    private data class ActionMultiStopFRToTripConfirmFR(
        val tripConfirmArgsModel: TripConfirmArgsModel? = null
    ) : NavDirections {
        /**
         * A different id from the one behind actionGlobalTripConfirm, even though both take the
         * same model type.
         */
        override val actionId: Int = R.id.action_multiStopFR_to_tripConfirmFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)
                ) {
                    // A null tripConfirmArgsModel is stored as a null Parcelable under the key
                    // instead of the key being left out.
                    result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)
                    ) {
                        result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as Serializable?)
                    }
                }

                return result
            }
    }

    /**
     * The same packing as the other non-null actions, written as a flat else-if chain: Parcelable
     * first, then Serializable, otherwise an exception.
     */
    private data class ActionMultiStopFRToAddressPointPickerFR(
        val argsModel: AddressPointPickerArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_multiStopFR_to_addressPointPickerFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // For example, if AddressPointPickerArgsModel implements Parcelable, the Bundle
                // holds one entry, "argsModel", and the Serializable branch is never reached.
                if (Parcelable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressPointPickerArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AddressPointPickerArgsModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Carries the model for the trip screen under the key "argsModel"; the argument is non-null
     * and has no default.
     */
    private data class ActionMultiStopFRToTripFR(
        val argsModel: TripFragmentArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_multiStopFR_to_tripFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)
                ) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(TripFragmentArgsModel::class.java)
                    ) {
                        result.putSerializable("argsModel", this.argsModel as Serializable)
                    } else {
                        // As with the other non-null actions, this exception surfaces only when
                        // arguments is read.
                        throw UnsupportedOperationException(TripFragmentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                return result
            }
    }

    /**
     * Packs a TripEndReviewArgsModel for the local action; actionGlobalTripEndReviewFR below takes
     * the same type but routes through the global action instead.
     */
    private data class ActionMultiStopFRToTripEndReviewFR(
        val argsModel: TripEndReviewArgsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_multiStopFR_to_tripEndReviewFR

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TripEndReviewArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TripEndReviewArgsModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Each factory returns NavDirections, so callers never see the private classes. The first six
     * build actions local to this screen; the rest delegate to MapNavGraphDirections, which
     * supplies their ids and Bundles.
     */
    companion object {
        /**
         * Calling with no argument gives an action whose Bundle holds null under "argsModel",
         * provided the model type is Parcelable or Serializable.
         */
        fun actionMultiStopFRToSelectAddressFR(argsModel: SelectAddressArgsModel? = null):
                NavDirections = ActionMultiStopFRToSelectAddressFR(argsModel)

        fun actionMultiStopFRToSelectFromMapFR(argsModel: SelectFromMapArgsModel):
                NavDirections = ActionMultiStopFRToSelectFromMapFR(argsModel)

        fun actionMultiStopFRToTripConfirmFR(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections = ActionMultiStopFRToTripConfirmFR(tripConfirmArgsModel)

        /**
         * Same result as the expression-bodied factories, written with a block body.
         */
        fun actionMultiStopFRToAddressPointPickerFR(argsModel: AddressPointPickerArgsModel): NavDirections {
            return ActionMultiStopFRToAddressPointPickerFR(argsModel)
        }

        fun actionMultiStopFRToTripFR(argsModel: TripFragmentArgsModel): NavDirections {
            return ActionMultiStopFRToTripFR(argsModel)
        }

        /**
         * Local counterpart of actionGlobalTripEndReviewFR; the two differ in action id, so they
         * can resolve to different graph actions.
         */
        fun actionMultiStopFRToTripEndReviewFR(argsModel: TripEndReviewArgsModel):
                NavDirections = ActionMultiStopFRToTripEndReviewFR(argsModel)

        /**
         * From here on, each factory passes its parameters unchanged to the factory of the same
         * name in MapNavGraphDirections.
         */
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentMethodFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs):
                NavDirections = MapNavGraphDirections.actionGlobalPdfViewerFR(pdfArgs)

        fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicBottomSheetFR(argsModel)

        fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        /**
         * Defaults to false, so callers that do not pass a flag get the not-in-timer variant.
         */
        fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentOtpFR(isInInstructionTimer)

        /**
         * Same default as the OTP action; the flag is passed through unchanged.
         */
        fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentThreeDFR(isInInstructionTimer)

        fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalSecurityCenterBottomSheetDialog(argsModel)

        fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalShareTripStatusBS(argsModel)

        fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalAddTrustedContactFR(argsModel)

        /**
         * A call with no argument sends the string "Menu" as the source.
         */
        fun actionGlobalTrustedContactsFR(source: String = "Menu"):
                NavDirections = MapNavGraphDirections.actionGlobalTrustedContactsFR(source)

        fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * vehicleTypeId is a plain Int with no default, so every caller must pass one.
         */
        fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int):
                NavDirections = MapNavGraphDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        /**
         * Only transferId is required; notes default to null and isReadOnly to false, so a bare
         * call opens editable notes with no preset text.
         */
        fun actionGlobalTransferNotesBottomSheetFR(
            transferId: Int,
            transferNotes: String? = null,
            isReadOnly: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferNotesBottomSheetFR(
            transferId,
            transferNotes,
            isReadOnly
        )

        fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        /**
         * Takes no arguments, so the resulting action carries only what MapNavGraphDirections puts
         * in it.
         */
        fun actionGlobalMainFr(): NavDirections = MapNavGraphDirections.actionGlobalMainFr()

        fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs):
                NavDirections = MapNavGraphDirections.actionGlobalChatbotFr(chatBotArgs)

        fun actionGlobalChatFR(argsModel: ChatArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalChatFR(argsModel)

        fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTripEndReviewFR(argsModel)

        fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * Nullable but with no default, so callers must pass a value or an explicit null.
         */
        fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?):
                NavDirections = MapNavGraphDirections.actionGlobalCourierForm(argsModel)

        fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCourierDetail(argsModel)

        fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalCourierAgreements(argsModel)

        /**
         * The defaults, MAIN and false, are used when the caller passes nothing.
         */
        fun actionGlobalPlannedTrips(
            type: PlannedTripsType = PlannedTripsType.MAIN,
            isCameFromResSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalPlannedTrips(type, isCameFromResSummary)

        /**
         * With no argument, the selector opens with ACTION_NOW.
         */
        fun actionGlobalReservationTimeSelector(selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW):
                NavDirections = MapNavGraphDirections.actionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Takes the same model as actionMultiStopFRToSelectAddressFR but uses the global action,
         * so the two can target different graph entries.
         */
        fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalSelectAddress(argsModel)

        fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalPickUpTime(argsModel)

        fun actionGlobalReservationActivity():
                NavDirections = MapNavGraphDirections.actionGlobalReservationActivity()

        fun actionGlobalTransferList():
                NavDirections = MapNavGraphDirections.actionGlobalTransferList()

        fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalDriverProfileBottomSheetFR(argsModel)

        fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReservationSummary(argsModel)

        fun actionGlobalReservationActivityDetail(argsModel: ReservationActivityDetailFRArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReservationActivityDetail(argsModel)

        /**
         * The global counterpart of actionMultiStopFRToTripConfirmFR; the Bundle key and action id
         * come from MapNavGraphDirections.
         */
        fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? = null):
                NavDirections = MapNavGraphDirections.actionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * Takes no parameters, unlike actionGlobalPlannedTrips, so no type or origin flag is
         * passed.
         */
        fun actionGlobalPlannedTripsClone(): NavDirections = MapNavGraphDirections.actionGlobalPlannedTripsClone()

        /**
         * Same shape as actionGlobalPlannedTrips but with the transfer enum; it defaults to MAIN
         * and false.
         */
        fun actionGlobalTransferPlannedTrips(
            type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
            isCameFromTransferSummary: Boolean = false
        ): NavDirections = MapNavGraphDirections.actionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferPickUpTime(argsModel)

        fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferSummary(argsModel)

        fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferConfirm(argsModel)

        fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalTransferDetail(argsModel)

        /**
         * Last forwarder; like the others, it adds no packing of its own and returns the
         * MapNavGraphDirections result as is.
         */
        fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel):
                NavDirections = MapNavGraphDirections.actionGlobalReviewBottomSheetFR(argsModel)
    }
}
