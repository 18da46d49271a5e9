/*
 * Carries an optional RiderMainArgsModel navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "argsModel". Writing checks at runtime whether the
 * model class implements Parcelable or Serializable and stores the value with the matching call,
 * storing nothing if it implements neither. Reading gives a null model when the key is absent and
 * throws UnsupportedOperationException when the class implements neither interface.
 */
package com.bridatix.rider

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.rider.domain.RiderMainArgsModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RiderMainFRArgs(
    val argsModel: RiderMainArgsModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is tested before Serializable, so a class implementing both is stored as
            // Parcelable; a null model is still written, as the key with a null value.
            if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                putParcelable("argsModel", this@RiderMainFRArgs.argsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                putSerializable("argsModel", this@RiderMainFRArgs.argsModel as Serializable?)
            }
        }
    }
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                set("argsModel", this@RiderMainFRArgs.argsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                set("argsModel", this@RiderMainFRArgs.argsModel as Serializable?)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderMainFRArgs {
            // The bundle needs this class loader to resolve the model's class when it unparcels
            // the stored value.
            bundle.classLoader = RiderMainFRArgs::class.java.classLoader
            return RiderMainFRArgs(if (bundle.containsKey("argsModel")) {
                    if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java) || Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                        // A key that is present with a null value gives the same null model as a
                        // missing key.
                        bundle.get("argsModel") as RiderMainArgsModel?
                    } else {
                        throw UnsupportedOperationException(RiderMainArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiderMainFRArgs {
            return RiderMainFRArgs(if (savedStateHandle.contains("argsModel")) {
                    if (Parcelable::class.java.isAssignableFrom(RiderMainArgsModel::class.java) || Serializable::class.java.isAssignableFrom(RiderMainArgsModel::class.java)) {
                        // The value's type is inferred from the constructor parameter, and unlike
                        // fromBundle no class loader is set first.
                        savedStateHandle["argsModel"]
                    } else {
                        throw UnsupportedOperationException(RiderMainArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
