/*
 * Carries the one required argument of the super member payment bottom sheet and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "packageDetail". On writing, it checks at
 * run time whether MartiSubsListModel implements Parcelable, then Serializable, and stores the
 * value with the matching call. On reading, it checks that the key exists and that the value is
 * non-null before building the args. All four methods must use the same key string, or a value
 * written by one is not found by its reader.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import java.io.Serializable

data class SuperMemberPaymentBottomSheetFRArgs(
    val packageDetail: MartiSubsListModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            result.putParcelable("packageDetail", this.packageDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            result.putSerializable("packageDetail", this.packageDetail as Serializable)
        } else {
            // This runs only if the model implements neither interface. Because the check is made
            // on the class and not on the instance, every call fails the same way.
            throw UnsupportedOperationException("${MartiSubsListModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            // The value goes under the same key as in toBundle, so that fromSavedStateHandle can
            // read it back.
            result["packageDetail"] = this.packageDetail as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            result["packageDetail"] = this.packageDetail as Serializable
        } else {
            throw UnsupportedOperationException("${MartiSubsListModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperMemberPaymentBottomSheetFRArgs {
            // The Bundle gets this class's loader so that it can rebuild the model's class when it
            // unparcels the value.
            bundle.classLoader = SuperMemberPaymentBottomSheetFRArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException here. A key that is present but holds
            // null passes this check and is then rejected by requireNotNull, which also throws
            // IllegalArgumentException.
            if (!bundle.containsKey("packageDetail")) {
                throw IllegalArgumentException("Required argument \"packageDetail\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java) || Serializable::class.java.isAssignableFrom(
                    MartiSubsListModel::class.java
                )
            ) {
                // The value is read untyped and then cast, so a value of another type under this
                // key throws ClassCastException here.
                val packageDetail = bundle["packageDetail"] as MartiSubsListModel?
                requireNotNull(packageDetail) { "Argument \"packageDetail\" is marked as non-null but was passed a null value." }
                return SuperMemberPaymentBottomSheetFRArgs(packageDetail)
            } else {
                throw UnsupportedOperationException("${MartiSubsListModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuperMemberPaymentBottomSheetFRArgs {
            // It makes the same checks and throws the same exceptions as fromBundle, but reads
            // from the handle instead of a Bundle.
            if (!savedStateHandle.contains("packageDetail")) {
                throw IllegalArgumentException("Required argument \"packageDetail\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java) || Serializable::class.java.isAssignableFrom(
                    MartiSubsListModel::class.java
                )
            ) {
                val packageDetail = savedStateHandle.get<Any?>("packageDetail") as MartiSubsListModel?
                requireNotNull(packageDetail) { "Argument \"packageDetail\" is marked as non-null but was passed a null value" }
                return SuperMemberPaymentBottomSheetFRArgs(packageDetail)
            } else {
                throw UnsupportedOperationException("${MartiSubsListModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
