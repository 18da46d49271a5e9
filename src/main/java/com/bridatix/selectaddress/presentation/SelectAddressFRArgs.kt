/*
 * Converts the optional argsModel navigation argument between this data class, a Bundle and a
 * SavedStateHandle. Every method uses the single key "argsModel". The to* methods write that key
 * and the from* factories read it back, so the two sides must keep the same key. Whether the value
 * is stored as Parcelable or Serializable is chosen from SelectAddressArgsModel's declared class
 * at runtime, not from the value itself.
 */
package com.bridatix.selectaddress.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import java.io.Serializable

data class SelectAddressFRArgs(
    val argsModel: SelectAddressArgsModel? = null,
) : NavArgs {

    /**
     * @return this object as a Bundle to be used with Navigation for navigating
     * as an action with arguments to a destination on the nav graph.
     */
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable. If it implements neither, the Bundle is returned without the key.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
            // A null argsModel still writes the key with a null value, so fromBundle takes the
            // key-present branch and reads back null.
            result.putParcelable("argsModel", this.argsModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as? Serializable)
        }
        return result
    }

    /**
     * @return this object as a SavedStateHandle holding the arguments.
     */
    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branching as toBundle, but writes into a new SavedStateHandle instead.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFRArgs {
            // Sets the class loader so that a Parcelable model can be unparceled with this class's
            // loader.
            bundle.setClassLoader(SelectAddressFRArgs::class.java.classLoader)
            val __argsModel : SelectAddressArgsModel?
            if (bundle.containsKey("argsModel")) {
                // The type check runs only when the key is present. A model implementing neither
                // interface throws here, while an absent key never throws.
                if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    // This is an unchecked cast, so any other type stored under the key fails here
                    // with ClassCastException.
                    __argsModel = bundle.get("argsModel") as SelectAddressArgsModel?
                } else {
                    throw UnsupportedOperationException(SelectAddressArgsModel::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, which matches the constructor default.
                __argsModel = null
            }
            return SelectAddressFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAddressFRArgs {
            // Follows fromBundle's rules: an absent key gives null, and an unsupported model type
            // throws only when the key exists.
            val __argsModel : SelectAddressArgsModel?
            if (savedStateHandle.contains("argsModel")) {
		if (Parcelable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectAddressArgsModel::class.java)) {
                    __argsModel = savedStateHandle["argsModel"] as SelectAddressArgsModel?
                } else {
                    throw UnsupportedOperationException(SelectAddressArgsModel::class.java.name +
				" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argsModel = null
            }
            return SelectAddressFRArgs(__argsModel)
        }
    }
}
