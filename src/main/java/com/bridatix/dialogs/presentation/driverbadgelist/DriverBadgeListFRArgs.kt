/*
 * Carries the single required argsModel argument for the driver badge list destination and
 * converts it to and from a Bundle or a SavedStateHandle under the key "argsModel". The writers
 * (toBundle, toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must agree on
 * that key. Each method checks at runtime whether DriverBadgeListArgsModel is Parcelable or
 * Serializable, tests Parcelable first, and throws UnsupportedOperationException when it is
 * neither. The readers throw IllegalArgumentException when the key is absent or holds null, so an
 * instance built by them always holds a non-null model.
 */
package com.bridatix.dialogs.presentation.driverbadgelist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.DriverBadgeListArgsModel
import java.io.Serializable

data class DriverBadgeListFRArgs(
    val argsModel: DriverBadgeListArgsModel,
) : NavArgs {
    /**
     * The check is made on the declared class, not the instance, so the cast that follows cannot
     * fail; a model that is both Parcelable and Serializable is stored with putParcelable because
     * that branch is tested first.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DriverBadgeListArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle reads back exactly
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DriverBadgeListArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverBadgeListFRArgs {
            // Points the Bundle at this class's loader so that unparcelling can resolve the app's
            // model class; the default loader may not find it.
            bundle.classLoader = DriverBadgeListFRArgs::class.java.classLoader
            val __argsModel : DriverBadgeListArgsModel?
            if (bundle.containsKey("argsModel")) {
                // Either storage form passes here, because get returns whatever object was stored
                // under the key regardless of how it was put.
                if (Parcelable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
                    // The cast is to the nullable type so that a stored null reaches the explicit
                    // check below instead of failing inside the cast.
                    __argsModel = bundle.get("argsModel") as DriverBadgeListArgsModel?
                    if (__argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DriverBadgeListArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return DriverBadgeListFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DriverBadgeListFRArgs {
            val __argsModel : DriverBadgeListArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DriverBadgeListArgsModel::class.java)) {
                    // Returns null when the key exists but maps to null, which the next check
                    // rejects with the same rule as fromBundle.
                    __argsModel = savedStateHandle.get<DriverBadgeListArgsModel?>("argsModel")
                    if (__argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DriverBadgeListArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, a missing key is an error rather than a default.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return DriverBadgeListFRArgs(__argsModel)
        }
    }
}
