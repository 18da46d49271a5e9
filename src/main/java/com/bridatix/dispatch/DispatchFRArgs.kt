/*
 * Converts the dispatch screen's navigation arguments to and from a Bundle and a SavedStateHandle,
 * using the keys "argsModel", "businessType" and "triggerPoint". The instance writers pick
 * Parcelable or Serializable storage by checking the declared class at runtime. The companion
 * readers reverse this: argsModel is required, while businessType and triggerPoint fall back to
 * BusinessType.TAG and "" when their keys are absent. Each writer uses the same keys as its
 * matching reader, so a value written by toBundle is read back by fromBundle, and one written by
 * toSavedStateHandle is read back by fromSavedStateHandle.
 */
package com.bridatix.dispatch

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.dispatch.domain.DispatchArgsModel
import java.io.Serializable

/**
 * Only argsModel has no default, so it is the only argument whose missing key makes the readers
 * throw.
 */
data class DispatchFRArgs(
    public val argsModel: DispatchArgsModel,
    public val businessType: BusinessType = BusinessType.TAG,
    public val triggerPoint: String = ""
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every call takes the same
        // branch. If DispatchArgsModel is neither Parcelable nor Serializable, this throws before
        // any key is written.
        if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DispatchArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike argsModel, a BusinessType that is neither Parcelable nor Serializable is left out
        // of the bundle with no exception, and fromBundle then returns BusinessType.TAG for it.
        if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java)) {
            result.putParcelable("businessType", this.businessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
            result.putSerializable("businessType", this.businessType as Serializable)
        }
        // triggerPoint is written even when it holds the default "", so the key is always present
        // for the reader.
        result.putString("triggerPoint", this.triggerPoint)
        return result
    }

    /**
     * Mirrors toBundle key for key and uses the same type checks, so the result can be read by
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(DispatchArgsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java)) {
            result.set("businessType", this.businessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
            result.set("businessType", this.businessType as Serializable)
        }
        result.set("triggerPoint", this.triggerPoint)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DispatchFRArgs {
            var businessType: BusinessType?
            var triggerPoint: String
            // The class loader is set before any value is read, so the Parcelable or Serializable
            // argument classes can be rebuilt from the bundle.
            bundle.setClassLoader(DispatchFRArgs::class.java.classLoader)
            val argsModel: DispatchArgsModel?
            if (bundle.containsKey("argsModel")) {
                // A stored value of another type makes the cast throw ClassCastException. A key
                // that is present but holds null throws IllegalArgumentException instead of taking
                // a default.
                if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
                    argsModel = bundle.get("argsModel")  as DispatchArgsModel?
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DispatchArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            // A missing key yields BusinessType.TAG, the same as the constructor default, but a
            // key present with a null value is rejected.
            if (bundle.containsKey("businessType")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java) || Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
                    businessType = bundle.get("businessType") as BusinessType?
                    if (businessType == null) {
                        throw IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BusinessType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                businessType = BusinessType.TAG
            }
            // getString returns null both for a stored null and for a value that is not a String.
            // Either case throws here, while a missing key gives "".
            if (bundle.containsKey("triggerPoint")) {
                triggerPoint = bundle.getString("triggerPoint") ?: throw IllegalArgumentException("Argument \"triggerPoint\" is marked as non-null but was passed a null value.")
            } else {
                triggerPoint = ""
            }
            return DispatchFRArgs(argsModel, businessType, triggerPoint)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DispatchFRArgs {
            var businessType: BusinessType?
            var triggerPoint: String
            val argsModel : DispatchArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(DispatchArgsModel::class.java) || Serializable::class.java.isAssignableFrom(DispatchArgsModel::class.java)) {
                    argsModel = savedStateHandle.get<DispatchArgsModel?>("argsModel")
                    if (argsModel == null) {
                        throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DispatchArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("businessType")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessType::class.java) || Serializable::class.java.isAssignableFrom(BusinessType::class.java)) {
                    businessType = savedStateHandle.get<BusinessType?>("businessType")
                    if (businessType == null) {
                        throw IllegalArgumentException("Argument \"businessType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BusinessType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                businessType = BusinessType.TAG
            }
            if (savedStateHandle.contains("triggerPoint")) {
                triggerPoint = savedStateHandle.get<String?>("triggerPoint") ?: throw IllegalArgumentException("Argument \"triggerPoint\" is marked as non-null but was passed a null value")
            } else {
                triggerPoint = ""
            }
            // Example: a handle that holds only argsModel yields DispatchFRArgs(argsModel,
            // BusinessType.TAG, "").
            return DispatchFRArgs(argsModel, businessType, triggerPoint)
        }
    }
}
