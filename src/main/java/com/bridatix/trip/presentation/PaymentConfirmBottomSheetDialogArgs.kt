/*
 * Moves the payment-confirm screen's single required argument into and out of a Bundle or a
 * SavedStateHandle, always under the key "argsModel". The writers, toBundle and
 * toSavedStateHandle, check at runtime whether the model class is Parcelable or Serializable and
 * store it that way. The readers, fromBundle and fromSavedStateHandle, reject a missing key or a
 * stored null. Writers and readers must use the same key string, or the round trip fails.
 */
package com.bridatix.trip.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import java.io.Serializable

/**
 * As a data class, two instances holding equal models compare equal and copy() can swap the model.
 */
data class PaymentConfirmBottomSheetDialogArgs(val argsModel: PaymentConfirmArgsModel): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // Failing here, at write time, stops a model type with neither interface from reaching
            // a reader that could not rebuild it.
            throw UnsupportedOperationException(PaymentConfirmArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
            // Same branch order as toBundle, so both outputs store the model in the same form.
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentConfirmArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaymentConfirmBottomSheetDialogArgs {
            // The Bundle needs a class loader that can see the model class to rebuild it; without
            // one, unparcelling can fail with ClassNotFoundException.
            bundle.setClassLoader(PaymentConfirmBottomSheetDialogArgs::class.java.getClassLoader())
            val __argsModel : PaymentConfirmArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
                    // One untyped get covers values written by putParcelable or putSerializable; a
                    // value of another type makes the cast throw ClassCastException.
                    __argsModel = bundle.get("argsModel") as PaymentConfirmArgsModel?
                } else {
                    throw UnsupportedOperationException(PaymentConfirmArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored under the key, so null needs this
                // separate check.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value: an absent key always throws.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return PaymentConfirmBottomSheetDialogArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentConfirmBottomSheetDialogArgs {
            val __argsModel : PaymentConfirmArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentConfirmArgsModel::class.java)) {
                    __argsModel =
                            savedStateHandle.get<PaymentConfirmArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(PaymentConfirmArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return PaymentConfirmBottomSheetDialogArgs(__argsModel)
        }
    }
}
