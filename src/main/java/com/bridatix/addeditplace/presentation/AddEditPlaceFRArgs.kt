/*
 * Carries an AddEditPlaceArgsModel between screens and converts it to and from a Bundle or
 * SavedStateHandle under the key "argsModel". The writers store the model as Parcelable first or
 * Serializable second, and throw if the model class is neither. The readers throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.bridatix.addeditplace.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.addeditplace.domain.AddEditPlaceArgsModel
import java.io.Serializable

/**
 * Implements NavArgs so navigation can pass this type to a destination; argsModel is the only
 * field and it is required.
 */
data class AddEditPlaceFRArgs(
    val argsModel: AddEditPlaceArgsModel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // The test looks at the declared class, not the instance, so it gives the same result on
        // every call. If the model implements both interfaces, the Parcelable branch is used.
        if (Parcelable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
            putParcelable("argsModel", this@AddEditPlaceFRArgs.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
            putSerializable("argsModel", this@AddEditPlaceFRArgs.argsModel as Serializable)
        } else {
            // This is reached only when the model class implements neither interface, so the
            // exception is thrown before anything is stored.
            throw UnsupportedOperationException(AddEditPlaceArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
            // Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
            // fromSavedStateHandle can read the value back.
            it["argsModel"] = this@AddEditPlaceFRArgs.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
            it["argsModel"] = this@AddEditPlaceFRArgs.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(AddEditPlaceArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Suppresses the deprecation warning from the untyped Bundle.get call in fromBundle.
     */
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditPlaceFRArgs {
            // Sets the class loader before reading, so the parcelled model class can be resolved
            // when the Bundle is unpacked.
            bundle.classLoader = AddEditPlaceFRArgs::class.java.classLoader
            val __argsModel : AddEditPlaceArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
                    // If a value of another type is stored under this key, the cast fails with
                    // ClassCastException.
                    __argsModel = bundle.get("argsModel") as AddEditPlaceArgsModel?
                } else {
                    throw UnsupportedOperationException(AddEditPlaceArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key. Both
            // cases throw IllegalArgumentException, each with its own message.
            if (__argsModel == null) {
                throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
            }
            return AddEditPlaceFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditPlaceFRArgs {
            val __argsModel : AddEditPlaceArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddEditPlaceArgsModel::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __argsModel = savedStateHandle.get<AddEditPlaceArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(AddEditPlaceArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            if (__argsModel == null) {
                throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            }
            return AddEditPlaceFRArgs(__argsModel)
        }
    }
}
