/*
 * Carries the activity detail screen's single argument, an ActivityAdapterModel stored under the
 * key "argsModel", and converts it to and from a Bundle or a SavedStateHandle. The writers and the
 * readers use the same key, so fromBundle(args.toBundle()) gives back an equal args object. Both
 * readers throw IllegalArgumentException when the key is absent or holds null.
 */
package com.bridatix.menu.activities.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import java.io.Serializable

data class ActivityDetailFRArgs(
    val argsModel: ActivityAdapterModel,
) : NavArgs {
    /**
     * The branch depends only on the model's class, not on the instance, so every call takes the
     * same path; Parcelable is checked first, so a class implementing both interfaces is stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ActivityAdapterModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-before-Serializable order as toBundle, so a handle
     * built here can be read back by fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(ActivityAdapterModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityDetailFRArgs {
            // Sets the class loader before reading so that a Parcelable model class from the app
            // can be unmarshalled from the bundle.
            bundle.setClassLoader(ActivityDetailFRArgs::class.java.classLoader)
            val __argsModel : ActivityAdapterModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java) || Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    __argsModel = bundle.get("argsModel") as ActivityAdapterModel?
                } else {
                    throw UnsupportedOperationException(ActivityAdapterModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle with "argsModel" mapped to null passes the containsKey check,
                // get returns null, and this throws instead of building args with a null model.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key is rejected outright.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return ActivityDetailFRArgs(__argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ActivityDetailFRArgs {
            val __argsModel : ActivityAdapterModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ActivityAdapterModel::class.java) || Serializable::class.java.isAssignableFrom(ActivityAdapterModel::class.java)) {
                    __argsModel = savedStateHandle.get<ActivityAdapterModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(ActivityAdapterModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return ActivityDetailFRArgs(__argsModel)
        }
    }
}
