/*
 * Holds the one required package-details argument for the package detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "packageDetails". The writers store the
 * model as Parcelable when its class implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers take the same key back, so the key
 * string must match on both sides.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import java.io.Serializable

data class SuperMemberPackageDetailFRArgs(
    val packageDetails: MartiSubsListModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            result.putParcelable("packageDetails", this.packageDetails as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
                throw UnsupportedOperationException(MartiSubsListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("packageDetails", this.packageDetails as Serializable)
        }

        return result
    }

    /**
     * Uses the same type rule and key as toBundle, but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
            result["packageDetails"] = this.packageDetails as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(MartiSubsListModel::class.java)) {
                throw UnsupportedOperationException(MartiSubsListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["packageDetails"] = this.packageDetails as Serializable
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperMemberPackageDetailFRArgs {
            // The class loader is set before any read so that a parceled model can be rebuilt with
            // classes visible to this class's loader.
            bundle.classLoader = SuperMemberPackageDetailFRArgs::class.java.classLoader
            if (bundle.containsKey("packageDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        MartiSubsListModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MartiSubsListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null gets the "non-null" error. A key that is
                // absent falls through to the "missing" error below.
                val packageDetails = bundle["packageDetails"] as MartiSubsListModel?
                    ?: throw IllegalArgumentException("Argument \"packageDetails\" is marked as non-null but was passed a null value.")
                return SuperMemberPackageDetailFRArgs(packageDetails)
            }

            throw IllegalArgumentException("Required argument \"packageDetails\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuperMemberPackageDetailFRArgs {
            // Unlike fromBundle, this sets no class loader. The key check, type check and null
            // handling run in the same order.
            if (savedStateHandle.contains("packageDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(MartiSubsListModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        MartiSubsListModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MartiSubsListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val packageDetails = savedStateHandle["packageDetails"] as MartiSubsListModel?
                    ?: throw IllegalArgumentException("Argument \"packageDetails\" is marked as non-null but was passed a null value")
                return SuperMemberPackageDetailFRArgs(packageDetails)
            }

            throw IllegalArgumentException("Required argument \"packageDetails\" is missing and does not have an android:defaultValue")
        }
    }
}
