/*
 * Holds one required navigation argument, a ComplimentArgsModel, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "argsModel". Each conversion checks at runtime
 * whether the model class is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. Reading fails with IllegalArgumentException when
 * the key is absent or maps to null, so a constructed BlacklistFRArgs never holds a null model.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
import java.io.Serializable

data class BlacklistFRArgs(
    val argsModel: ComplimentArgsModel
) : NavArgs {
    /**
     * The cast is reached only after the class check shows that the interface is implemented, and
     * the suppression covers the warning on it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This uses the same order and key as toBundle, so both forms store the value the same
        // way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlacklistFRArgs {
            // Setting the class loader lets the Bundle find the model class when it unparcels the
            // stored value.
            bundle.classLoader = BlacklistFRArgs::class.java.classLoader
            val __argsModel : ComplimentArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
                    // If a value of another type is stored under this key, this cast throws
                    // ClassCastException.
                    __argsModel = bundle.get("argsModel") as ComplimentArgsModel?
                } else {
                    throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected, because the argument is declared
                // non-null.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails instead of producing a model.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return BlacklistFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BlacklistFRArgs {
            val __argsModel : ComplimentArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
                    // The value comes back typed as ComplimentArgsModel?, so the checks that
                    // follow only handle null.
                    __argsModel = savedStateHandle["argsModel"]
                } else {
                    throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // Both failure paths throw, so at this point __argsModel is assigned and smart-cast to
            // non-null.
            return BlacklistFRArgs(__argsModel)
        }
    }
}
