/*
 * Packs and unpacks the single required argsModel argument of the rider checklist screen under the
 * key "argsModel", in either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store
 * the model as Parcelable or as Serializable, depending on which of the two the model's class is
 * assignable to. fromBundle and fromSavedStateHandle read it back, and throw
 * IllegalArgumentException when the key is missing or holds null. All four methods throw
 * UnsupportedOperationException when the model's class is neither Parcelable nor Serializable.
 */
package com.bridatix.rider_checklist.start

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.rider_checklist.start.domain.RiderChecklistArgsModel

import java.io.Serializable

data class RiderChecklistFRArgs(
    val argsModel: RiderChecklistArgsModel
) : NavArgs {
    /**
     * The Parcelable check runs first, so a model class implementing both interfaces is stored
     * with putParcelable. The cast in each branch cannot fail once its matching check has passed.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                RiderChecklistArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                RiderChecklistArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderChecklistFRArgs {
            // Sets the class loader before any read, so that a parcelled model can be rebuilt with
            // the classes visible to this module.
            bundle.setClassLoader(RiderChecklistFRArgs::class.java.classLoader)
            val model: RiderChecklistArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        RiderChecklistArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        RiderChecklistArgsModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The untyped get returns whatever was stored under the key, so a value of another
                // type makes this cast throw ClassCastException.
                model = bundle["argsModel"] as RiderChecklistArgsModel?
                if (model == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because this argument has no default value.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return RiderChecklistFRArgs(model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiderChecklistFRArgs {
            val model: RiderChecklistArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(RiderChecklistArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        RiderChecklistArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        RiderChecklistArgsModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The type is inferred from model's declared type. Since contains was checked
                // above, a null here means a null was stored under the key.
                model = savedStateHandle["argsModel"]
                if (model == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return RiderChecklistFRArgs(model)
        }
    }
}
