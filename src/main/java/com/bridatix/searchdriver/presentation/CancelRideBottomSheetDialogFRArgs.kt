/*
 * Carries the one required CancelArgsModel argument of the cancel-ride sheet and converts it to
 * and from a Bundle or a SavedStateHandle under the key "argsModel". The to* methods store the
 * model as Parcelable if its class implements Parcelable, otherwise as Serializable. The from*
 * methods read it back and throw on a missing or null entry, so writers and readers must keep the
 * same key.
 */
package com.bridatix.searchdriver.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.CancelArgsModel
import java.io.Serializable

data class CancelRideBottomSheetDialogFRArgs(
    val argsModel: CancelArgsModel
) : NavArgs {
    /**
     * Each cast below runs only after the isAssignableFrom test for the same interface has passed,
     * so the model's class implements that interface whenever the cast is reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // This is reached only when CancelArgsModel implements neither interface. That depends
            // on the class, not the value, so then every call throws.
            throw UnsupportedOperationException(CancelArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same test order and key as toBundle, so a handle built here can be read back by
        // fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(CancelArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelRideBottomSheetDialogFRArgs {
            // The class loader is set before reading so that a Parcelable model can be
            // unmarshalled with a loader that can find the app's classes.
            bundle.classLoader = CancelRideBottomSheetDialogFRArgs::class.java.classLoader
            val __argsModel : CancelArgsModel?
            if (bundle.containsKey("argsModel")) {
                // The interface test runs only after the key is found, so a missing key fails
                // first with IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
                    __argsModel = bundle.get("argsModel") as CancelArgsModel?
                } else {
                    throw UnsupportedOperationException(CancelArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, e.g. after putParcelable("argsModel",
                // null), is rejected here because argsModel is non-null.
                if (__argsModel == null) {
                    throw IllegalArgumentException(
                            "Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CancelRideBottomSheetDialogFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CancelRideBottomSheetDialogFRArgs {
            val __argsModel : CancelArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CancelArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CancelArgsModel::class.java)) {
                    __argsModel = savedStateHandle.get<CancelArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(CancelArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Keeps the same null and missing-key rules as fromBundle, so both sources either
                // yield a model or throw.
                if (__argsModel == null) {
                    throw IllegalArgumentException(
                            "Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CancelRideBottomSheetDialogFRArgs(__argsModel)
        }
    }
}
