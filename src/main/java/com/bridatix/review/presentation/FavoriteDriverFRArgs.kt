/*
 * Converts the single ComplimentArgsModel navigation argument to and from a Bundle or a
 * SavedStateHandle, always under the key "argsModel". Each direction checks at runtime whether
 * ComplimentArgsModel implements Parcelable, then Serializable. A type that is neither raises
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when the key is
 * absent or holds null, so a constructed instance always has a non-null model.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
import java.io.Serializable

/**
 * navArgs() in FavoriteDriverFR obtains this from the fragment's arguments Bundle.
 */
data class FavoriteDriverFRArgs(
    val argsModel: ComplimentArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both is stored as Parcelable. The
        // check is on the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ComplimentArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same key and checks as toBundle, so fromSavedStateHandle reads back exactly what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ComplimentArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteDriverFRArgs {
            // Setting the class loader lets the Bundle unparcel the model class from this app's
            // loader.
            bundle.classLoader = FavoriteDriverFRArgs::class.java.classLoader
            val __argsModel : ComplimentArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
                    // A plain cast covers both stored forms, because either branch of toBundle
                    // puts the model object itself under this key.
                    __argsModel = bundle.get("argsModel") as ComplimentArgsModel?
                } else {
                    throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return FavoriteDriverFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoriteDriverFRArgs {
            val __argsModel : ComplimentArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
                    // Reads the value as the model type under the same missing-key and null rules
                    // as fromBundle.
                    __argsModel = savedStateHandle.get<ComplimentArgsModel?>("argsModel")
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
            return FavoriteDriverFRArgs(__argsModel)
        }
    }
}
