/*
 * Carries the single required navigation argument, an AddressFilterArgsModel, in and out of a
 * Bundle or a SavedStateHandle under the key "argsModel". The two writers, toBundle and
 * toSavedStateHandle, and the two readers, fromBundle and fromSavedStateHandle, must all use the
 * same key for a round trip to work. That key must also match what InvoiceAddressFRDirections
 * writes when it navigates here. Every path checks at run time whether the model class implements
 * Parcelable or Serializable, and throws UnsupportedOperationException if it implements neither.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.profile.invoiceaddress.domain.AddressFilterArgsModel
import java.io.Serializable

data class AddressFilterFRArgs(
    val argsModel: AddressFilterArgsModel
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; Parcelable is tested first, so a model implementing both
     * interfaces is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(AddressFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first order and the same
     * failure when the model implements neither interface.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(AddressFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFilterFRArgs {
            // Pointing the Bundle at this class's loader lets it unmarshal the app's own model
            // class; with the framework's default loader, reading a Parcelable value can fail.
            bundle.setClassLoader(AddressFilterFRArgs::class.java.classLoader)
            // A missing key and a key mapped to null fail differently: the first reaches the outer
            // else, the second the null check below. Both throw IllegalArgumentException, so the
            // argument has no default.
            if (bundle.containsKey("argsModel")) {
                var argsModel : AddressFilterArgsModel?
                if (Parcelable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java) || Serializable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
                    // bundle.get returns an untyped value, so a value of another type under this
                    // key makes the cast throw ClassCastException rather than yield null.
                    argsModel = bundle.get("argsModel") as AddressFilterArgsModel?
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddressFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return AddressFilterFRArgs(argsModel)
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFilterFRArgs {
            if (savedStateHandle.contains("argsModel")) {
                var argsModel : AddressFilterArgsModel?
                if (Parcelable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java) || Serializable::class.java.isAssignableFrom(AddressFilterArgsModel::class.java)) {
                    argsModel = savedStateHandle.get("argsModel") as AddressFilterArgsModel?
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AddressFilterArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return AddressFilterFRArgs(argsModel)
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
