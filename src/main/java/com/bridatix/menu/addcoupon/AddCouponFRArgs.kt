/*
 * Holds the coupon screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "argsModel" and "isComeFromTripConfirm". On write, the model
 * goes down the Parcelable path if its class implements Parcelable, otherwise the Serializable
 * path, as checked by reflection on the class. On read, either interface is accepted, and an
 * exception is thrown if the class implements neither. Missing keys yield the constructor
 * defaults, null and false.
 */
package com.bridatix.menu.addcoupon

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
import java.io.Serializable

data class AddCouponFRArgs(
    val argsModel: AddCouponArgsModel? = null,
    val isComeFromTripConfirm: Boolean = false
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the model class implements neither interface, nothing is stored under "argsModel",
        // and readers treat the argument as absent.
        if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable?)
        }

        result.putBoolean("isComeFromTripConfirm", this.isComeFromTripConfirm)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddCouponArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable?)
        }

        result.set("isComeFromTripConfirm", this.isComeFromTripConfirm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCouponFRArgs {
            val fr = AddCouponFRArgs::class.java
            // The bundle needs this class loader so that the custom model type can be
            // unmarshalled.
            bundle.classLoader = fr.classLoader
            val argsModel: AddCouponArgsModel? = if (!bundle.containsKey("argsModel")) {
                null
            } else if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                    AddCouponArgsModel::class.java
                )
            ) {
                // Reads the value untyped and casts it; a value of another type under this key
                // throws ClassCastException.
                bundle["argsModel"] as AddCouponArgsModel?
            } else {
                throw UnsupportedOperationException(AddCouponArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A missing key defaults to false, matching the constructor default.
            val isComeFromTripConfirm = if (!bundle.containsKey("isComeFromTripConfirm")) {
                false
            } else {
                bundle.getBoolean("isComeFromTripConfirm")
            }

            return AddCouponFRArgs(argsModel, isComeFromTripConfirm)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCouponFRArgs {
            val argsModel: AddCouponArgsModel? = if (!savedStateHandle.contains("argsModel")) {
                null
            } else if (Parcelable::class.java.isAssignableFrom(AddCouponArgsModel::class.java) || Serializable::class.java.isAssignableFrom(
                    AddCouponArgsModel::class.java
                )
            ) {
                savedStateHandle.get("argsModel")
            } else {
                throw UnsupportedOperationException(AddCouponArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            val isComeFromTripConfirm = if (!savedStateHandle.contains("isComeFromTripConfirm")) {
                false
            } else {
                // Unlike the bundle path, a key that is present with a null value is rejected
                // instead of defaulting to false.
                val savedStateHandleGetResult: Boolean? = savedStateHandle["isComeFromTripConfirm"]
                savedStateHandleGetResult
                    ?: throw IllegalArgumentException("Argument \"isComeFromTripConfirm\" of type boolean does not support null values")
            }

            return AddCouponFRArgs(argsModel, isComeFromTripConfirm)
        }
    }
}
