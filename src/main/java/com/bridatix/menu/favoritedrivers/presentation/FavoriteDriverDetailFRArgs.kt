/*
 * Carries one FavoriteDriverItem as a navigation argument under the key "driver", moving it into
 * and out of a Bundle or a SavedStateHandle. On write, the storage form is chosen at runtime by
 * checking whether FavoriteDriverItem's class is Parcelable or Serializable. On read, the key must
 * be present and hold a non-null value, or an IllegalArgumentException is thrown. toBundle pairs
 * with fromBundle and toSavedStateHandle with fromSavedStateHandle, and both sides depend on the
 * same "driver" key.
 */
package com.bridatix.menu.favoritedrivers.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverItem
import java.io.Serializable

/**
 * driver has no default value, so every read path fails when it is absent rather than building an
 * instance without it.
 */
data class FavoriteDriverDetailFRArgs(
    val driver: FavoriteDriverItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; if it implements neither, the exception is thrown before anything is put in
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
            result.putParcelable("driver", this.driver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
            result.putSerializable("driver", this.driver as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteDriverItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh handle is returned each call, holding only the "driver" entry.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
            result.set("driver", this.driver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
            result.set("driver", this.driver as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteDriverItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteDriverDetailFRArgs {
            // The Bundle needs a class loader that can see FavoriteDriverItem before get can
            // unmarshal a Parcelable value of that type.
            bundle.classLoader = FavoriteDriverDetailFRArgs::class.java.classLoader
            val __driver : FavoriteDriverItem?
            if (bundle.containsKey("driver")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteDriverItem::class.java) ||
                                Serializable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
                    // A value stored under "driver" with a different type fails this cast with
                    // ClassCastException instead of the argument errors below.
                    __driver = bundle.get("driver") as FavoriteDriverItem?
                } else {
                    throw UnsupportedOperationException(FavoriteDriverItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but maps to null is rejected separately from a missing key, so
                // the two cases produce different messages.
                if (__driver == null) {
                    throw IllegalArgumentException("Argument \"driver\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"driver\" is missing and does not have an android:defaultValue")
            }
            return FavoriteDriverDetailFRArgs(__driver)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FavoriteDriverDetailFRArgs {
            val __driver : FavoriteDriverItem?
            if (savedStateHandle.contains("driver")) {
                if (Parcelable::class.java.isAssignableFrom(FavoriteDriverItem::class.java) ||
                                Serializable::class.java.isAssignableFrom(FavoriteDriverItem::class.java)) {
                    __driver = savedStateHandle.get<FavoriteDriverItem?>("driver")
                } else {
                    throw UnsupportedOperationException(FavoriteDriverItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__driver == null) {
                    throw IllegalArgumentException("Argument \"driver\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"driver\" is missing and does not have an android:defaultValue")
            }
            return FavoriteDriverDetailFRArgs(__driver)
        }
    }
}
