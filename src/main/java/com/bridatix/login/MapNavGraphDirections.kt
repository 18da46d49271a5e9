/*
 * Builds the navigation requests for the app's global actions. Each public factory in the
 * companion object wraps its inputs in a private data class that implements NavDirections, pairing
 * one action id from R.id with the arguments its destination expects. A NavController is handed
 * the returned object, reads actionId to pick the route and reads arguments to get a Bundle that
 * the getter assembles afresh on every read. Complex argument types are written as Parcelable or
 * as Serializable, chosen by checking the declared class at runtime, and most of those classes
 * throw UnsupportedOperationException if neither applies. Four actions carry no arguments and use
 * ActionOnlyNavDirections instead.
 */
package com.bridatix.login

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
 * Holds no state and cannot be instantiated. The private constructor leaves the companion object's
 * functions as the only way in, and every direction class below is private, so callers only ever
 * see the NavDirections interface.
 */
class MapNavGraphDirections private constructor() {
    /**
     * Carries one DynamicWebViewArgsModel under the key "argsModel". As a data class, two
     * instances built from equal models are equal and hash alike, which matters wherever
     * directions are compared or kept in sets or maps.
     */
    private data class ActionGlobalDynamicWebViewFR(
        val argsModel: DynamicWebViewArgsModel,
    ) : NavDirections {
        /**
         * Fixed for the class and identical for every instance. The navigation graph resolves this
         * id to a destination, so it must name an action whose destination declares the argument
         * keys written below.
         */
        override val actionId: Int = R.id.action_global_dynamicWebViewFR

        /**
         * The compiler may warn that a cast to Parcelable or Serializable can never succeed when
         * the declared type is not known to implement that interface. The annotation silences that
         * warning, and the runtime checks below keep such a cast from running.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is created on every read of arguments, so a caller that mutates the
                // returned Bundle does not change what later reads return.
                val result = Bundle()
                // Tests the declared class, not the runtime object, so the branch taken is the
                // same for every instance. Parcelable is tried first, so a type implementing both
                // interfaces is always written with putParcelable, and the destination must read
                // it that way.
                if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
                    // The key string must match the argument name the destination reads. Renaming
                    // it here alone leaves the destination without its value.
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
                    // Reached only when the class is not Parcelable. Because java.lang.Enum
                    // implements Serializable, an enum type that is not Parcelable also takes this
                    // branch.
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    // The failure is lazy. Nothing is checked at construction, so a type
                    // implementing neither interface only fails when arguments is first read,
                    // typically at the moment of navigation.
                    throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle holds exactly one entry, "argsModel".
                return result
            }
    }

    /**
     * Same Parcelable-then-Serializable encoding as the web view direction, applied to a
     * PaymentMethodArgsModel stored under "argsModel".
     */
    private data class ActionGlobalPaymentMethodFR(
        val argsModel: PaymentMethodArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentMethodFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Because this check depends only on PaymentMethodArgsModel's declaration,
                // changing which interface that class implements changes how every payment method
                // Bundle is written.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * DynamicDialogsArgsModel is written under "argsModel" both here and in
     * ActionGlobalDynamicBottomSheetFR. Only the action id differs, so the same model can open
     * either destination.
     */
    private data class ActionGlobalDynamicDialogFR(
        val argsModel: DynamicDialogsArgsModel,
    ) : NavDirections {
        /**
         * This id is what separates the dialog route from the bottom sheet route that takes the
         * same model.
         */
        override val actionId: Int = R.id.action_global_dynamicDialogFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike most directions here, the argument key is "pdfArgs", which matches the constructor
     * parameter name rather than "argsModel".
     */
    private data class ActionGlobalPdfViewerFR(
        val pdfArgs: PdfViewerArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_pdfViewerFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
                    // A destination reading "argsModel" would find nothing here. The key must stay
                    // "pdfArgs" for the PDF viewer to receive its input.
                    result.putParcelable("pdfArgs", this.pdfArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PdfViewerArgs::class.java)) {
                    result.putSerializable("pdfArgs", this.pdfArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PdfViewerArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Differs from ActionGlobalDynamicDialogFR only in actionId. Because they are distinct data
     * classes, the two never compare equal even when built from the same model.
     */
    private data class ActionGlobalDynamicBottomSheetFR(
        val argsModel: DynamicDialogsArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_dynamicBottomSheetFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries a DynamicAgreementDialogsArgsModel under "argsModel" and uses the same reflective
     * encoding and lazy failure as the other model-carrying directions.
     */
    private data class ActionGlobalDynamicAgreementBottomSheetDialogFr(
        val argsModel: DynamicAgreementDialogsArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_dynamicAgreementBottomSheetDialogFr

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicAgreementDialogsArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicAgreementDialogsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A primitive-only direction. No interface check is needed and putBoolean cannot fail, so
     * reading arguments never throws here.
     */
    private data class ActionGlobalPaymentOtpFR(
        val isInInstructionTimer: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentOtpFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is written in every case, false unless the caller says otherwise, so the
                // destination never sees it missing.
                result.putBoolean("isInInstructionTimer", this.isInInstructionTimer)
                return result
            }
    }

    /**
     * Shares its key and default with ActionGlobalPaymentOtpFR. Both produce a one-entry Bundle,
     * for example {isInInstructionTimer=false}, and only the action id tells the two apart.
     */
    private data class ActionGlobalPaymentThreeDFR(
        val isInInstructionTimer: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentThreeDFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isInInstructionTimer", this.isInInstructionTimer)
                return result
            }
    }

    /**
     * Wraps a SecurityCenterArgsModel for the security center bottom sheet action. The encoding is
     * chosen once per type, as described for the web view direction.
     */
    private data class ActionGlobalSecurityCenterBottomSheetDialog(
        val argsModel: SecurityCenterArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_securityCenterBottomSheetDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SecurityCenterArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SecurityCenterArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(SecurityCenterArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a ShareTripStatusArgsModel under "argsModel". If that type implements neither
     * Parcelable nor Serializable, it fails only when arguments is read.
     */
    private data class ActionGlobalShareTripStatusBS(
        val argsModel: ShareTripStatusArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_shareTripStatusBS

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShareTripStatusArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ShareTripStatusArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps an AddTrustedContactArgsModel for the add trusted contact action, stored under the
     * shared key "argsModel".
     */
    private data class ActionGlobalAddTrustedContactFR(
        val argsModel: AddTrustedContactArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_addTrustedContactFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The source string defaults to "Menu" both here and in the factory. Since the factory always
     * passes its own value, the factory's default is the one callers get when they omit the
     * argument.
     */
    private data class ActionGlobalTrustedContactsFR(
        val source: String = "Menu",
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_trustedContactsFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The parameter is non-null, so the destination always finds a String under
                // "source". An empty string is stored as given.
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * Wraps a CancelArgsModel for the cancel bottom sheet action. The throw on an unsupported type
     * happens at read time, not construction.
     */
    private data class ActionGlobalCancelBottomSheetDialogFR(
        val argsModel: CancelArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_cancelBottomSheetDialogFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CancelArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * vehicleTypeId has no default, so every caller must supply it. Any Int, including zero or a
     * negative value, is stored unchanged.
     */
    private data class ActionGlobalDrivePreferencesBottomSheetFR(
        val vehicleTypeId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_drivePreferencesBottomSheetFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vehicleTypeId", this.vehicleTypeId)
                return result
            }
    }

    /**
     * Three arguments, of which only transferId is required. For example,
     * actionGlobalTransferNotesBottomSheetFR(42) yields the Bundle {transferId=42,
     * transferNotes=null, isReadOnly=false} for this action id.
     */
    private data class ActionGlobalTransferNotesBottomSheetFR(
        val transferId: Int,
        val transferNotes: String? = null,
        val isReadOnly: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transferNotesBottomSheetFR

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("transferId", this.transferId)
                // A null transferNotes is still written as a key mapped to null, so containsKey
                // reports true for "transferNotes" while getString returns null.
                result.putString("transferNotes", this.transferNotes)
                // isReadOnly is always present, so the destination can rely on reading it without
                // a missing-key check.
                result.putBoolean("isReadOnly", this.isReadOnly)
                return result
            }
    }

    /**
     * Wraps a PaymentConfirmArgsModel under "argsModel" for the payment confirmation bottom sheet
     * action.
     */
    private data class ActionGlobalPaymentConfirmBottomSheetDialog(
        val argsModel: PaymentConfirmArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentConfirmBottomSheetDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentConfirmArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the key "chatBotArgs" rather than "argsModel", so the chatbot destination must declare
     * an argument with exactly that name.
     */
    private data class ActionGlobalChatbotFr(
        val chatBotArgs: ChatBotArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_chatbotFr

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
                    result.putParcelable("chatBotArgs", this.chatBotArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatBotArgs::class.java)) {
                    result.putSerializable("chatBotArgs", this.chatBotArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatBotArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a ChatArgsModel under "argsModel". Its equality follows the model's equality, as for
     * every data class direction here.
     */
    private data class ActionGlobalChatFR(
        val argsModel: ChatArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_chatFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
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
     * Wraps a TripEndReviewArgsModel for the end-of-trip review action.
     */
    private data class ActionGlobalTripEndReviewFR(
        val argsModel: TripEndReviewArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_tripEndReviewFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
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
     * Uses the key "campaignNavArgsModel", again matching the constructor parameter name instead
     * of the common "argsModel".
     */
    private data class ActionGlobalCampaignDetailFR(
        val campaignNavArgsModel: CampaignNavArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_campaignDetailFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    result.putParcelable("campaignNavArgsModel", this.campaignNavArgsModel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    result.putSerializable("campaignNavArgsModel", this.campaignNavArgsModel as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The model type is nullable with no default, so callers must pass a value but may pass null.
     * The safe casts below turn a null model into a null entry, whereas a plain cast of null to a
     * non-null type would fail at runtime.
     */
    private data class ActionGlobalCourierForm(
        val argsModel: CourierFormArgsModel?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_courier_form

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
                    // as? would also yield null for a value of the wrong type. The
                    // isAssignableFrom check above already rules that out for any non-null model,
                    // so only a null model produces a null entry.
                    result.putParcelable("argsModel", this.argsModel as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CourierFormArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as? Serializable)
                } else {
                    throw UnsupportedOperationException(CourierFormArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a CourierPackageDetailArgsModel for the courier detail action. Unlike the courier
     * form, null is not accepted here.
     */
    private data class ActionGlobalCourierDetail(
        val argsModel: CourierPackageDetailArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_courier_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CourierPackageDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a CourierAgreementsArgsModel under "argsModel" for the courier agreements action.
     */
    private data class ActionGlobalCourierAgreements(
        val argsModel: CourierAgreementsArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_courier_agreements

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CourierAgreementsArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CourierAgreementsArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both arguments have defaults. This class has no else branch, so if PlannedTripsType
     * implemented neither interface, "type" would simply be left out instead of causing a throw.
     */
    private data class ActionGlobalPlannedTrips(
        val type: PlannedTripsType = PlannedTripsType.MAIN,
        val isCameFromResSummary: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_planned_trips

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannedTripsType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // Written unconditionally after the type branch, so this flag is present whichever
                // branch ran. With the defaults the Bundle is {type=MAIN,
                // isCameFromResSummary=false}.
                result.putBoolean("isCameFromResSummary", this.isCameFromResSummary)
                return result
            }
    }

    /**
     * An optional model that defaults to null. With no argument the Bundle gets "argsModel" mapped
     * to null. Without an else branch, an unsupported type leaves the Bundle empty rather than
     * throwing.
     */
    private data class ActionGlobalSelectAddress(
        val argsModel: SelectAddressArgsModel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_select_address

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as? Serializable)
                }
                return result
            }
    }

    /**
     * Wraps a PickUpTimeArgsModel for the pick-up time action. It is required and non-null, unlike
     * the optional select-address model.
     */
    private data class ActionGlobalPickUpTime(
        val argsModel: PickUpTimeArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_pick_up_time

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PickUpTimeArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a ReservationActivityDetailFRArgsModel under "argsModel" for the reservation activity
     * detail action.
     */
    private data class ActionGlobalReservationActivityDetail(
        val argsModel: ReservationActivityDetailFRArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reservation_activity_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ReservationActivityDetailFRArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a TransferDetailArgsModel for the transfer detail action, with the usual lazy failure
     * on an unsupported type.
     */
    private data class ActionGlobalTransferDetail(
        val argsModel: TransferDetailArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transfer_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDetailArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferDetailArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a ReservationSummaryArgsModel under "argsModel" for the reservation summary action.
     */
    private data class ActionGlobalReservationSummary(
        val argsModel: ReservationSummaryArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reservation_summary

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReservationSummaryArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ReservationSummaryArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a TransferConfirmArgsModel for the transfer confirm action.
     */
    private data class ActionGlobalTransferConfirm(
        val argsModel: TransferConfirmArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transfer_confirm

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferConfirmArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferConfirmArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Mirrors ActionGlobalPlannedTrips, but with TransferPlannedTripsType and the flag key
     * "isCameFromTransferSummary". A destination that reads "isCameFromResSummary" from this
     * Bundle finds nothing.
     */
    private data class ActionGlobalTransferPlannedTrips(
        val type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
        val isCameFromTransferSummary: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transfer_planned_trips

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // Always written, even if the type branch above stored nothing. With the defaults
                // the Bundle is {type=MAIN, isCameFromTransferSummary=false}.
                result.putBoolean("isCameFromTransferSummary", this.isCameFromTransferSummary)
                return result
            }
    }

    /**
     * Wraps a TransferPickUpTimeArgsModel for the transfer pick-up time action.
     */
    private data class ActionGlobalTransferPickUpTime(
        val argsModel: TransferPickUpTimeArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transfer_pick_up_time

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferPickUpTimeArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferPickUpTimeArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wraps a TransferSummaryArgsModel under "argsModel" for the transfer summary action.
     */
    private data class ActionGlobalTransferSummary(
        val argsModel: TransferSummaryArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_transfer_summary

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferSummaryArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferSummaryArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * An optional model that defaults to null, written under "tripConfirmArgsModel". The casts to
     * nullable types accept null, so an omitted model becomes a key mapped to null.
     */
    private data class ActionGlobalTripConfirm(
        val tripConfirmArgsModel: TripConfirmArgsModel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_trip_confirm

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
                    // Casting to Parcelable? lets null through unchanged. For a non-null model,
                    // the check above guarantees the cast holds.
                    result.putParcelable("tripConfirmArgsModel", this.tripConfirmArgsModel as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TripConfirmArgsModel::class.java)) {
                    result.putSerializable("tripConfirmArgsModel", this.tripConfirmArgsModel as
                            Serializable?)
                }
                return result
            }
    }

    /**
     * Wraps a ReviewArgsModel for the review bottom sheet action.
     */
    private data class ActionGlobalReviewBottomSheetFR(
        val argsModel: ReviewArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reviewBottomSheetFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
     * Wraps a DriverProfileArgsModel under "argsModel" for the driver profile bottom sheet action.
     */
    private data class ActionGlobalDriverProfileBottomSheetFR(
        val argsModel: DriverProfileArgsModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_driverProfileBottomSheetFR

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
                    result.putParcelable("argsModel", this.argsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
                    result.putSerializable("argsModel", this.argsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(DriverProfileArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Defaults to SelectedDateType.ACTION_NOW. Like the other type-valued directions without an
     * else branch, it writes nothing under "selectedDateType" if the type implements neither
     * interface.
     */
    private data class ActionGlobalReservationTimeSelector(
        val selectedDateType: SelectedDateType = SelectedDateType.ACTION_NOW,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_reservation_time_selector

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
                    result.putParcelable("selectedDateType", this.selectedDateType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedDateType::class.java)) {
                    result.putSerializable("selectedDateType", this.selectedDateType as Serializable)
                }
                return result
            }
    }

    /**
     * Each function here only constructs a direction object. Nothing happens until a NavController
     * is given the result, and arguments are encoded only when it reads them.
     */
    public companion object {
        /**
         * The declared return type is the interface, which hides the private data class, so
         * callers can reach the model again only through the arguments Bundle.
         */
        public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
                ActionGlobalDynamicWebViewFR(argsModel)

        public fun actionGlobalPaymentMethodFR(argsModel: PaymentMethodArgsModel): NavDirections =
                ActionGlobalPaymentMethodFR(argsModel)

        public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
                ActionGlobalDynamicDialogFR(argsModel)

        public fun actionGlobalPdfViewerFR(pdfArgs: PdfViewerArgs): NavDirections =
                ActionGlobalPdfViewerFR(pdfArgs)

        /**
         * Takes the same parameter type as actionGlobalDynamicDialogFR and produces identical
         * Bundle contents, so the choice between the two is purely a choice of destination.
         */
        public fun actionGlobalDynamicBottomSheetFR(argsModel: DynamicDialogsArgsModel): NavDirections
                = ActionGlobalDynamicBottomSheetFR(argsModel)

        public
                fun actionGlobalDynamicAgreementBottomSheetDialogFr(argsModel: DynamicAgreementDialogsArgsModel):
                NavDirections = ActionGlobalDynamicAgreementBottomSheetDialogFr(argsModel)

        public
                /**
                 * The default of false is applied here, so actionGlobalPaymentOtpFR() produces
                 * {isInInstructionTimer=false}.
                 */
                fun actionGlobalPaymentOtpFR(isInInstructionTimer: Boolean = false): NavDirections
                = ActionGlobalPaymentOtpFR(isInInstructionTimer)

        public fun actionGlobalPaymentThreeDFR(isInInstructionTimer: Boolean = false):
                NavDirections = ActionGlobalPaymentThreeDFR(isInInstructionTimer)

        public
                fun actionGlobalSecurityCenterBottomSheetDialog(argsModel: SecurityCenterArgsModel):
                NavDirections = ActionGlobalSecurityCenterBottomSheetDialog(argsModel)

        public fun actionGlobalShareTripStatusBS(argsModel: ShareTripStatusArgsModel):
                NavDirections = ActionGlobalShareTripStatusBS(argsModel)

        public fun actionGlobalAddTrustedContactFR(argsModel: AddTrustedContactArgsModel):
                NavDirections = ActionGlobalAddTrustedContactFR(argsModel)

        /**
         * Omitting source yields "Menu" under the "source" key.
         */
        public fun actionGlobalTrustedContactsFR(source: String = "Menu"): NavDirections =
                ActionGlobalTrustedContactsFR(source)

        /**
         * Takes no arguments. ActionOnlyNavDirections supplies this action id with an empty Bundle
         * and compares equal to any other instance with the same id.
         */
        public fun actionGlobalMainFr(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_mainFr)

        public fun actionGlobalCancelBottomSheetDialogFR(argsModel: CancelArgsModel): NavDirections
                = ActionGlobalCancelBottomSheetDialogFR(argsModel)

        /**
         * For example, actionGlobalDrivePreferencesBottomSheetFR(3) yields the Bundle
         * {vehicleTypeId=3}.
         */
        public fun actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId: Int): NavDirections =
                ActionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)

        public
                /**
                 * Forwards its arguments by position in the order the constructor declares them.
                 * Only transferId needs a value from the caller.
                 */
                fun actionGlobalTransferNotesBottomSheetFR(
                transferId: Int,
                transferNotes: String? = null,
                isReadOnly: Boolean = false,
        ): NavDirections = ActionGlobalTransferNotesBottomSheetFR(
                transferId, transferNotes, isReadOnly
        )

        public
                fun actionGlobalPaymentConfirmBottomSheetDialog(argsModel: PaymentConfirmArgsModel):
                NavDirections = ActionGlobalPaymentConfirmBottomSheetDialog(argsModel)

        public fun actionGlobalChatbotFr(chatBotArgs: ChatBotArgs): NavDirections =
                ActionGlobalChatbotFr(chatBotArgs)

        public fun actionGlobalChatFR(argsModel: ChatArgsModel): NavDirections =
                ActionGlobalChatFR(argsModel)

        public fun actionGlobalTripEndReviewFR(argsModel: TripEndReviewArgsModel): NavDirections =
                ActionGlobalTripEndReviewFR(argsModel)

        public fun actionGlobalCampaignDetailFR(campaignNavArgsModel: CampaignNavArgsModel):
                NavDirections = ActionGlobalCampaignDetailFR(campaignNavArgsModel)

        /**
         * Null is allowed but has no default, so the caller must still pass something. Passing
         * null produces a null "argsModel" entry rather than an error.
         */
        public fun actionGlobalCourierForm(argsModel: CourierFormArgsModel?): NavDirections =
                ActionGlobalCourierForm(argsModel)

        public fun actionGlobalCourierDetail(argsModel: CourierPackageDetailArgsModel):
                NavDirections = ActionGlobalCourierDetail(argsModel)

        public fun actionGlobalCourierAgreements(argsModel: CourierAgreementsArgsModel):
                NavDirections = ActionGlobalCourierAgreements(argsModel)

        public
                /**
                 * Calling with no arguments selects PlannedTripsType.MAIN with the flag false.
                 * These defaults are the ones callers receive, since the values are always passed
                 * on explicitly.
                 */
                fun actionGlobalPlannedTrips(type: PlannedTripsType = PlannedTripsType.MAIN,
                isCameFromResSummary: Boolean = false): NavDirections =
                ActionGlobalPlannedTrips(type, isCameFromResSummary)

        public
                /**
                 * With no argument the direction carries SelectedDateType.ACTION_NOW under
                 * "selectedDateType".
                 */
                fun actionGlobalReservationTimeSelector(selectedDateType:
                SelectedDateType = SelectedDateType.ACTION_NOW): NavDirections =
                ActionGlobalReservationTimeSelector(selectedDateType)

        /**
         * Calling with no argument yields a Bundle whose "argsModel" maps to null.
         */
        public fun actionGlobalSelectAddress(argsModel: SelectAddressArgsModel? = null):
                NavDirections = ActionGlobalSelectAddress(argsModel)

        public fun actionGlobalPickUpTime(argsModel: PickUpTimeArgsModel): NavDirections =
                ActionGlobalPickUpTime(argsModel)

        /**
         * An argument-free action. The destination receives an empty Bundle.
         */
        public fun actionGlobalReservationActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_reservation_activity)

        /**
         * An argument-free action for the transfer list, built the same way as the other
         * ActionOnlyNavDirections results.
         */
        public fun actionGlobalTransferList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_transfer_list)

        public fun actionGlobalDriverProfileBottomSheetFR(argsModel: DriverProfileArgsModel):
                NavDirections = ActionGlobalDriverProfileBottomSheetFR(argsModel)

        public fun actionGlobalReservationSummary(argsModel: ReservationSummaryArgsModel):
                NavDirections = ActionGlobalReservationSummary(argsModel)

        public
                fun actionGlobalReservationActivityDetail(argsModel:
                ReservationActivityDetailFRArgsModel): NavDirections =
                ActionGlobalReservationActivityDetail(argsModel)

        public
                /**
                 * An optional model defaulting to null. Omitting it gives a Bundle with
                 * "tripConfirmArgsModel" mapped to null.
                 */
                fun actionGlobalTripConfirm(tripConfirmArgsModel: TripConfirmArgsModel? =
                null): NavDirections = ActionGlobalTripConfirm(tripConfirmArgsModel)

        /**
         * An argument-free action whose id is distinct from action_global_planned_trips, so no
         * type or flag is delivered with it.
         */
        public fun actionGlobalPlannedTripsClone(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_planned_trips_clone)

        public
                /**
                 * With the defaults this yields TransferPlannedTripsType.MAIN and
                 * isCameFromTransferSummary false.
                 */
                fun actionGlobalTransferPlannedTrips(type: TransferPlannedTripsType =
                TransferPlannedTripsType.MAIN, isCameFromTransferSummary: Boolean = false):
                NavDirections = ActionGlobalTransferPlannedTrips(type, isCameFromTransferSummary)

        public
                fun actionGlobalTransferPickUpTime(argsModel: TransferPickUpTimeArgsModel):
                NavDirections = ActionGlobalTransferPickUpTime(argsModel)

        public
                fun actionGlobalTransferSummary(argsModel: TransferSummaryArgsModel): NavDirections
                = ActionGlobalTransferSummary(argsModel)

        /**
         * Requires a non-null TransferConfirmArgsModel. An unsupported model type is reported only
         * when the Bundle is read.
         */
        public fun actionGlobalTransferConfirm(argsModel: TransferConfirmArgsModel): NavDirections
                = ActionGlobalTransferConfirm(argsModel)

        public fun actionGlobalTransferDetail(argsModel: TransferDetailArgsModel): NavDirections =
                ActionGlobalTransferDetail(argsModel)

        /**
         * Requires a ReviewArgsModel. The result is stored under "argsModel" for the review bottom
         * sheet action.
         */
        public fun actionGlobalReviewBottomSheetFR(argsModel: ReviewArgsModel): NavDirections =
                ActionGlobalReviewBottomSheetFR(argsModel)
    }
}
