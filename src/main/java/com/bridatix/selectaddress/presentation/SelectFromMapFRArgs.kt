/*
 * Carries one required navigation argument, a SelectFromMapArgsModel stored under the key
 * "argsModel", and converts it to and from a Bundle or a SavedStateHandle. Both writers check at
 * runtime whether the model class is Parcelable or Serializable and store it by that route,
 * testing Parcelable first. Both readers require that same condition, then require the key to be
 * present and its value to be non-null. A model class that is neither is rejected with
 * UnsupportedOperationException in every direction.
 */
package com.bridatix.selectaddress.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import java.io.Serializable

data class SelectFromMapFRArgs(
    val argsModel:SelectFromMapArgsModel
   ):NavArgs{
    /**
     * The branch taken depends only on the model's declared class, not on the instance, so every
     * call for this type takes the same route.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
       val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }


    /**
     * Mirrors toBundle but stores the value through the handle's indexed setter under the same
     * key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java)) {
            result["argsModel"] = this.argsModel as Serializable
        } else {
            throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFromMapFRArgs {
            // The class loader is set before reading so the model class can be resolved when the
            // Bundle is unparcelled.
            bundle.classLoader = SelectFromMapFRArgs::class.java.classLoader
            // A missing key and a stored null are distinct failures, and both raise
            // IllegalArgumentException with different messages.
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        SelectFromMapArgsModel::class.java)) {
                    throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get returns an untyped value; the nullable cast lets a stored null
                    // reach the explicit check below instead of failing in the cast.
                    val argsModel = bundle.get("argsModel") as SelectFromMapArgsModel?
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    } else {
                        return SelectFromMapFRArgs(argsModel)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectFromMapFRArgs {
            // Unlike fromBundle, no class loader is set here; the handle is read directly by key.
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(SelectFromMapArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        SelectFromMapArgsModel::class.java)) {
                    throw UnsupportedOperationException(SelectFromMapArgsModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val argsModel = savedStateHandle.get<SelectFromMapArgsModel>("argsModel")
                    // A key that is present but holds null is rejected, matching the non-null
                    // argsModel property.
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    } else {
                        return SelectFromMapFRArgs(argsModel)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
