/*
 * Holds the one required navigation argument of the QR code screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "argsModel". Writing picks the Parcelable or
 * Serializable form by checking at runtime which interface RiderQRCodeArgsModel implements.
 * Reading repeats that check and throws when the key is absent, when its value is null, or when
 * the type implements neither interface.
 */
package com.bridatix.rider_qr_code.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import java.io.Serializable

data class RiderQRCodeFRArgs(
    val argsModel: RiderQRCodeArgsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. The test looks at the declared class, so once it passes, the cast cannot
        // fail.
        if (Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same branching and key as toBundle, so fromSavedStateHandle can read the value
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderQRCodeFRArgs {
            // The Bundle needs a class loader that knows this app's classes before it can
            // unmarshal a custom Parcelable stored in it.
            bundle.classLoader = RiderQRCodeFRArgs::class.java.classLoader
            val argsModel: RiderQRCodeArgsModel
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        RiderQRCodeArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key present with a null value reaches the elvis branch and throws
                // IllegalArgumentException; a value of some other type fails the cast with
                // ClassCastException.
                argsModel = bundle["argsModel"] as RiderQRCodeArgsModel?
                    ?: throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return RiderQRCodeFRArgs(argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiderQRCodeFRArgs {
            val argsModel: RiderQRCodeArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(RiderQRCodeArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        RiderQRCodeArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RiderQRCodeArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                argsModel = savedStateHandle["argsModel"]
                // An explicit null is rejected here; after this check, argsModel is smart-cast to
                // non-null for the constructor.
                if (argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }

            return RiderQRCodeFRArgs(argsModel)
        }
    }
}
