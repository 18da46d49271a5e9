/*
 * Carries the one required Int argument, vehicleTypeId, for the drive-preferences bottom sheet and
 * converts it to and from a Bundle and a SavedStateHandle, both keyed by the string
 * "vehicleTypeId".
 */
package com.bridatix.drivepreferences.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DrivePreferencesBottomSheetFRArgs(
    val vehicleTypeId: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Writes under the same key that fromBundle reads, so converting to a Bundle and back
        // gives an equal object.
        __result.putInt("vehicleTypeId", this.vehicleTypeId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("vehicleTypeId", this.vehicleTypeId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrivePreferencesBottomSheetFRArgs {
            bundle.classLoader = DrivePreferencesBottomSheetFRArgs::class.java.classLoader
            val __vehicleTypeId : Int
            // The argument has no default, so an absent key throws IllegalArgumentException
            // instead of quietly becoming 0, which getInt returns for a missing key.
            if (bundle.containsKey("vehicleTypeId")) {
                __vehicleTypeId = bundle.getInt("vehicleTypeId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleTypeId\" is missing and does not have an android:defaultValue")
            }
            return DrivePreferencesBottomSheetFRArgs(__vehicleTypeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DrivePreferencesBottomSheetFRArgs {
            val __vehicleTypeId : Int?
            if (savedStateHandle.contains("vehicleTypeId")) {
                // A key present with a null value passes contains but cannot become the non-null
                // Int, so it fails with its own message, separate from the missing-key case.
                __vehicleTypeId = savedStateHandle["vehicleTypeId"]
                if (__vehicleTypeId == null) {
                    throw IllegalArgumentException("Argument \"vehicleTypeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleTypeId\" is missing and does not have an android:defaultValue")
            }
            return DrivePreferencesBottomSheetFRArgs(__vehicleTypeId)
        }
    }
}
