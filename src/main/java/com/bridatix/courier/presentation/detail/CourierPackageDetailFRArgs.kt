/*
 * Converts the single required argsModel argument between a typed object and a Bundle or
 * SavedStateHandle. The write methods store it under the key "argsModel", choosing Parcelable or
 * Serializable by a runtime check on the model class. The read methods reverse this under the same
 * key. Reads throw when the key is missing or its value is null, so a successfully built instance
 * always holds a non-null model.
 */
package com.bridatix.courier.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.courier.domain.model.CourierPackageDetailArgsModel
import java.io.Serializable

data class CourierPackageDetailFRArgs(
    val argsModel: CourierPackageDetailArgsModel,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is checked first, so a model implementing both interfaces is stored as
            // Parcelable. The cast cannot fail once the check passes.
            if (Parcelable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                putParcelable("argsModel", this@CourierPackageDetailFRArgs.argsModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                putSerializable("argsModel", this@CourierPackageDetailFRArgs.argsModel as Serializable)
            } else {
                // Reached only if the model class implements neither interface. The check is made
                // on the class, not on the instance.
                throw UnsupportedOperationException(CourierPackageDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            // Uses the same branch order and key as toBundle, so fromSavedStateHandle can read
            // either form back.
            if (Parcelable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                set("argsModel", this@CourierPackageDetailFRArgs.argsModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java)) {
                set("argsModel", this@CourierPackageDetailFRArgs.argsModel as Serializable)
            } else {
                throw UnsupportedOperationException(CourierPackageDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourierPackageDetailFRArgs {
            // Uses this class's loader so the Parcelable model class can be found when the bundle
            // unmarshals the value.
            bundle.classLoader = CourierPackageDetailFRArgs::class.java.classLoader
            val __argsModel: CourierPackageDetailArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        CourierPackageDetailArgsModel::class.java,
                    )
                ) {
                    // The value is read untyped and then cast, so a value of another type under
                    // this key fails the cast with a ClassCastException.
                    __argsModel = bundle.get("argsModel") as CourierPackageDetailArgsModel?
                } else {
                    throw UnsupportedOperationException(CourierPackageDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected separately from a missing key, which
                // gives the two different messages below.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierPackageDetailFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourierPackageDetailFRArgs {
            val __argsModel: CourierPackageDetailArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CourierPackageDetailArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        CourierPackageDetailArgsModel::class.java,
                    )
                ) {
                    // Unlike fromBundle, there is no class-loader setup here. The value is read
                    // through the handle's typed get, with the model type inferred from the
                    // declaration.
                    __argsModel = savedStateHandle["argsModel"]
                } else {
                    throw UnsupportedOperationException(CourierPackageDetailArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return CourierPackageDetailFRArgs(__argsModel)
        }
    }
}
