/*
 * Carries one required DriverProfileArgsModel for the driver profile bottom sheet and moves it
 * into or out of a Bundle or a SavedStateHandle, always under the key "argsModel". The writers,
 * toBundle and toSavedStateHandle, and the readers, fromBundle and fromSavedStateHandle, all run
 * the same runtime check on the model class. Parcelable is tried before Serializable. A class that
 * is neither makes the writers throw UnsupportedOperationException, and makes the readers throw it
 * too when the key is present.
 */
package com.bridatix.dialogs.presentation.driverprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import java.io.Serializable

data class DriverProfileBottomSheetFRArgs(
    val argsModel: DriverProfileArgsModel
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins when the model implements both.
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

    /**
     * Builds a new handle holding only the argsModel entry, which fromSavedStateHandle reads back
     * under the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DriverProfileArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverProfileBottomSheetFRArgs {
            // Setting the class loader lets the Bundle rebuild the app's own Parcelable model
            // class when the value is read back.
            bundle.setClassLoader(DriverProfileBottomSheetFRArgs::class.java.classLoader)
            val __argsModel : DriverProfileArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java) ||
                                Serializable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
                    // No type-specific getter is used; the stored value is cast straight to the
                    // model type, so a value of another type under this key fails with
                    // ClassCastException.
                    __argsModel = bundle.get("argsModel") as DriverProfileArgsModel?
                } else {
                    throw UnsupportedOperationException(DriverProfileArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected just like a missing key, so the
                // returned args never hold a null model.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DriverProfileBottomSheetFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DriverProfileBottomSheetFRArgs {
            // Unlike fromBundle, this sets no class loader and reads the stored object directly
            // from the handle.
            val __argsModel : DriverProfileArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java) ||
                                Serializable::class.java.isAssignableFrom(DriverProfileArgsModel::class.java)) {
                    __argsModel = savedStateHandle.get<DriverProfileArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(DriverProfileArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // contains is true even for an explicitly stored null, so this check is what
                // rejects a null value.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return DriverProfileBottomSheetFRArgs(__argsModel)
        }
    }
}
