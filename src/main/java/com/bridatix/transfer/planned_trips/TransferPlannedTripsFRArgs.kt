/*
 * Holds the two navigation arguments of the planned trips screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "type" and "isCameFromTransferSummary". The writers
 * and readers must use the same keys. A missing key on read falls back to the constructor
 * defaults, while a stored null type raises IllegalArgumentException. The type value is stored as
 * Parcelable if its class implements that, else as Serializable. If it implements neither, nothing
 * is written for it, and reading it back gives MAIN.
 */
package com.bridatix.transfer.planned_trips

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * These defaults match the fallbacks in both readers, so an empty Bundle yields MAIN and false.
 */
data class TransferPlannedTripsFRArgs(
    val type: TransferPlannedTripsType = TransferPlannedTripsType.MAIN,
    val isCameFromTransferSummary: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A Kotlin enum counts as Serializable.
        if (Parcelable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // Always written, even when false, so readers find the key present.
        result.putBoolean("isCameFromTransferSummary", this.isCameFromTransferSummary)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
            // Uses the same branch order as toBundle, so both containers store the type in the
            // same form.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("isCameFromTransferSummary", this.isCameFromTransferSummary)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferPlannedTripsFRArgs {
            // Sets the loader from this class so that app-defined Parcelable or Serializable
            // values can be unmarshalled.
            bundle.classLoader = TransferPlannedTripsFRArgs::class.java.classLoader
            val __type : TransferPlannedTripsType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
                    // A non-null value of another class under "type" fails this cast with
                    // ClassCastException.
                    __type = bundle.get("type") as TransferPlannedTripsType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TransferPlannedTripsType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is absent, so the default MAIN is used.
                __type = TransferPlannedTripsType.MAIN
            }
            val __isCameFromTransferSummary : Boolean
            if (bundle.containsKey("isCameFromTransferSummary")) {
                // getBoolean yields false if the stored value is not a Boolean.
                __isCameFromTransferSummary = bundle.getBoolean("isCameFromTransferSummary")
            } else {
                __isCameFromTransferSummary = false
            }
            return TransferPlannedTripsFRArgs(__type, __isCameFromTransferSummary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferPlannedTripsFRArgs {
            val __type : TransferPlannedTripsType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferPlannedTripsType::class.java)) {
                    // The value is typed by the declared variable, so a stored value of another
                    // class can fail at this assignment.
                    __type = savedStateHandle["type"]
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TransferPlannedTripsType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = TransferPlannedTripsType.MAIN
            }
            val __isCameFromTransferSummary : Boolean?
            if (savedStateHandle.contains("isCameFromTransferSummary")) {
                // Unlike the Bundle path, an explicitly stored null here throws rather than
                // reading as false.
                __isCameFromTransferSummary = savedStateHandle["isCameFromTransferSummary"]
                if (__isCameFromTransferSummary == null) {
                    throw IllegalArgumentException("Argument \"isCameFromTransferSummary\" of type boolean does not support null values")
                }
            } else {
                // The key is absent, so the constructor default false is used.
                __isCameFromTransferSummary = false
            }
            return TransferPlannedTripsFRArgs(__type, __isCameFromTransferSummary)
        }
    }
}
