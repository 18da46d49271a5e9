/*
 * Packs and unpacks the pick-up-time screen's single navigation argument, a PickUpTimeArgsModel
 * stored under the key argsModel. toBundle and toSavedStateHandle write it. fromBundle and
 * fromSavedStateHandle read it back and wrap it in a new instance, so all four must use the same
 * key string. Each method picks Parcelable or Serializable handling by reflecting on the model
 * class. Every read path throws instead of returning null when the key is missing or holds null.
 */
package com.bridatix.tag_reservation.pick_up_time

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel

import java.io.Serializable

/**
 * Implements NavArgs around one field, so equals, hashCode and copy from the data class compare
 * and copy only argsModel.
 */
data class PickUpTimeFRArgs(
    val argsModel: PickUpTimeArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored with
        // putParcelable. The test inspects the class, not the runtime value, so every call takes
        // the same branch.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order of checks as toBundle, so a model stored here has the same form that
        // toBundle would give it.
        if (Parcelable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PickUpTimeArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpTimeFRArgs {
            // Sets the class loader before any read so that a Parcelable model can be unmarshalled
            // into this app's classes.
            bundle.setClassLoader(PickUpTimeFRArgs::class.java.classLoader)
            val argsBundle: Bundle
            if (bundle.containsKey("argsModel")) {
                argsBundle = bundle
                val argsModel: PickUpTimeArgsModel?
                if (Parcelable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                        PickUpTimeArgsModel::class.java
                    )
                ) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type. A stored null passes the cast and is rejected below.
                    argsModel = argsBundle.get("argsModel") as PickUpTimeArgsModel?
                } else {
                    throw UnsupportedOperationException(
                        PickUpTimeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Example: a bundle with argsModel mapped to null fails here with
                // IllegalArgumentException. A bundle with no argsModel key at all fails at the
                // outer else instead.
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                } else {
                    return PickUpTimeFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpTimeFRArgs {
            val argsHandle: SavedStateHandle
            // Mirrors fromBundle step for step, reading through the handle's key lookup instead of
            // a Bundle, with the same missing-key and null-value failures.
            if (savedStateHandle.contains("argsModel")) {
                argsHandle = savedStateHandle
                val argsModel: PickUpTimeArgsModel?
                if (Parcelable::class.java.isAssignableFrom(PickUpTimeArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                        PickUpTimeArgsModel::class.java
                    )
                ) {
                    argsModel = argsHandle.get<PickUpTimeArgsModel>("argsModel") as PickUpTimeArgsModel?
                } else {
                    throw UnsupportedOperationException(
                        PickUpTimeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                } else {
                    return PickUpTimeFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
