/*
 * Carries one required ReservationStartArgsModel between navigation destinations. It stores the
 * model under the key "argsModel" in a Bundle or SavedStateHandle, and the companion factories
 * read it back. Writing and reading choose Parcelable or Serializable by checking the declared
 * model class, not the runtime instance, so every call takes the same path. Reads reject both a
 * missing key and a key holding null with IllegalArgumentException.
 */
package com.bridatix.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.reservation.domain.ReservationStartArgsModel
import java.io.Serializable

data class ReservationStartFRArgs(
    val argsModel: ReservationStartArgsModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a model class that implements both is
        // stored through putParcelable; the key must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
            bundle.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
            bundle.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, in which case no
            // bundle is produced.
            throw UnsupportedOperationException(
                ReservationStartArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    /**
     * Writes the same key as toBundle so fromSavedStateHandle can read it back; the same type
     * order and failure apply.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
            savedStateHandle.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java)) {
            savedStateHandle.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReservationStartArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationStartFRArgs {
            // The class loader is set before any read so the stored model can be unmarshalled with
            // the loader that loaded ReservationStartFRArgs.
            bundle.classLoader = ReservationStartFRArgs::class.java.classLoader
            // Checking the key first separates an absent argument from one that is present but
            // null, which the cast below reports with its own message.
            if (!bundle.containsKey("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ReservationStartArgsModel::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ReservationStartArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null casts to null and reaches the elvis throw; a non-null value of another
            // type makes the cast throw ClassCastException instead.
            return ReservationStartFRArgs((bundle["argsModel"] as ReservationStartArgsModel?)
                ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationStartFRArgs {
            if (!savedStateHandle.contains("argsModel")) {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ReservationStartArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ReservationStartArgsModel::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ReservationStartArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val argsModel = savedStateHandle.get<ReservationStartArgsModel?>("argsModel")
            if (argsModel == null) {
                throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
            }
            return ReservationStartFRArgs(argsModel)
        }
    }
}
