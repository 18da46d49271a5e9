/*
 * Carries the one required argument of the reservation activity detail destination and moves it
 * into and out of a Bundle or SavedStateHandle under the key "argsModel". The to* methods write
 * it, and the static from* methods read it back, throwing IllegalArgumentException when the key is
 * missing or holds null. The Parcelable and Serializable checks look at the model's class, not the
 * instance, so every call takes the same branch. UnsupportedOperationException is thrown if the
 * class implements neither interface.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel

import java.io.Serializable

data class ReservationActivityDetailFRArgs(
    val argsModel: ReservationActivityDetailFRArgsModel,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReservationActivityDetailFRArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Builds a fresh SavedStateHandle holding the same single entry, using the same type checks as
     * toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(
                ReservationActivityDetailFRArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationActivityDetailFRArgs {
            // The class loader is set before any read so that a Parcelable model can be
            // unmarshalled with this app's classes rather than the framework's default loader.
            bundle.setClassLoader(ReservationActivityDetailFRArgs::class.java.getClassLoader())
            if (bundle.containsKey("argsModel")) {
                var argsModel: ReservationActivityDetailFRArgsModel? = null
                // Both interfaces are accepted on read because Bundle.get returns the value
                // however it was stored.
                if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ReservationActivityDetailFRArgsModel::class.java
                    )
                ) {
                    // The cast is to a nullable type, so a stored null passes through to the check
                    // below, while a value of another type would throw ClassCastException here.
                    argsModel = bundle.get("argsModel") as ReservationActivityDetailFRArgsModel?
                } else {
                    throw UnsupportedOperationException(
                        ReservationActivityDetailFRArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A present key with a null value is rejected just like a missing key, because
                // argsModel is non-null in this class.
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                } else {
                    return ReservationActivityDetailFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationActivityDetailFRArgs {
            // contains tells a missing key apart from one explicitly set to null, which the later
            // check rejects with a different message.
            if (savedStateHandle.contains("argsModel")) {
                var argsModel: ReservationActivityDetailFRArgsModel?
                if (Parcelable::class.java.isAssignableFrom(ReservationActivityDetailFRArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ReservationActivityDetailFRArgsModel::class.java
                    )
                ) {
                    // Reading the handle yields the stored object, which is cast to the nullable
                    // model type just as in fromBundle.
                    argsModel =
                        savedStateHandle["argsModel"] as ReservationActivityDetailFRArgsModel?
                } else {
                    throw UnsupportedOperationException(
                        ReservationActivityDetailFRArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                } else {
                    return ReservationActivityDetailFRArgs(argsModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
