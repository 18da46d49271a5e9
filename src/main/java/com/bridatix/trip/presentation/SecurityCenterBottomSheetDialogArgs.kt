/*
 * Holds the dialog's single required navigation argument, argsModel, and converts it to and from a
 * Bundle or SavedStateHandle under the key "argsModel". Each direction checks at run time whether
 * SecurityCenterArgsModel implements Parcelable or Serializable, trying Parcelable first, and
 * throws UnsupportedOperationException when it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, since the argument has no
 * default. The fragment obtains an instance through navArgs, which reads the fragment's argument
 * bundle.
 */
package com.bridatix.trip.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SecurityCenterBottomSheetDialogArgs(
    val argsModel: com.bridatix.trip.domain.SecurityCenterArgsModel
) : NavArgs {
    /**
     * Each cast runs only after the matching isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A model implementing both interfaces is stored as Parcelable, because this branch is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException("${com.bridatix.trip.domain.SecurityCenterArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order and same key as toBundle, so either form can be read back by the matching
        // factory.
        if (Parcelable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException("${com.bridatix.trip.domain.SecurityCenterArgsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecurityCenterBottomSheetDialogArgs {
            // Setting the loader lets the bundle rebuild the model's class when it is unparcelled.
            bundle.classLoader = SecurityCenterBottomSheetDialogArgs::class.java.classLoader
            val __argsModel : com.bridatix.trip.domain.SecurityCenterArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
                    // bundle.get returns whatever was stored, Parcelable or Serializable, and the
                    // nullable cast restores the model type.
                    __argsModel = bundle.get("argsModel") as com.bridatix.trip.domain.SecurityCenterArgsModel?
                } else {
                    throw UnsupportedOperationException(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Because the argument declares no default value, a missing key cannot fall back
                // to anything.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return SecurityCenterBottomSheetDialogArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityCenterBottomSheetDialogArgs {
            val __argsModel : com.bridatix.trip.domain.SecurityCenterArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java)) {
                    // The value's type is taken from the declared variable type, so no explicit
                    // cast is needed here.
                    __argsModel = savedStateHandle["argsModel"]
                } else {
                    throw UnsupportedOperationException(com.bridatix.trip.domain.SecurityCenterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return SecurityCenterBottomSheetDialogArgs(__argsModel)
        }
    }

}
