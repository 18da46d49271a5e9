/*
 * Moves the coupon screen's navigation arguments between a typed object, a Bundle and a
 * SavedStateHandle. Both storage forms use the same two keys, "argsModel" and
 * "openAddCouponOnStart". The to* methods write those keys, and the from* factories read them
 * back. When a key is absent, the factories fall back to null for argsModel and false for the
 * flag. CouponArgsModel implements Parcelable, so every type check below resolves to the
 * Parcelable branch.
 */
package com.bridatix.menu.coupon.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.coupon.domain.CouponArgsModel
import java.io.Serializable

data class CouponFRArgs(
    val argsModel: CouponArgsModel? = null,
    val openAddCouponOnStart: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check tests the class, not the value, so a null argsModel is still put under its
        // key. fromBundle then finds that key and yields null.
        if (Parcelable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
            __result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
            __result.putSerializable("argsModel", this.argsModel as Serializable?)
        }
        __result.putBoolean("openAddCouponOnStart", this.openAddCouponOnStart)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
            __result.set("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
            __result.set("argsModel", this.argsModel as Serializable?)
        }
        __result.set("openAddCouponOnStart", this.openAddCouponOnStart)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFRArgs {
            // Sets the class loader that the Bundle will use to recreate the Parcelable value it
            // holds, before that value is read.
            bundle.classLoader = CouponFRArgs::class.java.classLoader
            val __argsModel : CouponArgsModel? 
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CouponArgsModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through and becomes
                    // null rather than throwing.
                    __argsModel = bundle.get("argsModel") as CouponArgsModel?
                } else {
                    throw UnsupportedOperationException(CouponArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argsModel = null
            }
            val __openAddCouponOnStart : Boolean
            // A missing key defaults to false, which matches the constructor default.
            if (bundle.containsKey("openAddCouponOnStart")) {
                __openAddCouponOnStart = bundle.getBoolean("openAddCouponOnStart")
            } else {
                __openAddCouponOnStart = false
            }
            return CouponFRArgs(__argsModel, __openAddCouponOnStart)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CouponFRArgs {
            val __argsModel : CouponArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CouponArgsModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(CouponArgsModel::class.java)) {
                    // Reads the value under the key as CouponArgsModel?, so an explicit null
                    // stored there becomes a null argsModel.
                    __argsModel = savedStateHandle.get<CouponArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(CouponArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argsModel = null
            }
            // This is nullable because a SavedStateHandle can hold an explicit null under a key,
            // which a Boolean primitive cannot represent. A present key with a null value is
            // rejected below, while an absent key becomes false.
            val __openAddCouponOnStart : Boolean?
            if (savedStateHandle.contains("openAddCouponOnStart")) {
                __openAddCouponOnStart = savedStateHandle["openAddCouponOnStart"]
                if (__openAddCouponOnStart == null) {
                    throw IllegalArgumentException("Argument \"openAddCouponOnStart\" of type boolean does not support null values")
                }
            } else {
                __openAddCouponOnStart = false
            }
            return CouponFRArgs(
                argsModel = __argsModel,
                openAddCouponOnStart = __openAddCouponOnStart
            )
        }
    }
}
