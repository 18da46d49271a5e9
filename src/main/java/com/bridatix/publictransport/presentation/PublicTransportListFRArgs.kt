/*
 * Wraps one required PublicTransportArgs value as a navigation argument and moves it in and out of
 * a Bundle or a SavedStateHandle under the key "publicTransportArgs". The writers and readers use
 * the same key and the same runtime check on whether PublicTransportArgs implements Parcelable or
 * Serializable, so a value written by one pair is read back by the other.
 */
package com.bridatix.publictransport.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.publictransport.domain.PublicTransportArgs
import java.io.Serializable

/**
 * The wrapped value is non-null, and both factory methods reject a missing or null entry before
 * construction.
 */
data class PublicTransportListFRArgs
    (val publicTransportArgs: PublicTransportArgs): NavArgs{

        fun toBundle(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                result.putParcelable("publicTransportArgs", publicTransportArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                result.putSerializable("publicTransportArgs", publicTransportArgs as Serializable)
            } else {
                // Reached only when PublicTransportArgs implements neither interface; the
                // exception is thrown before anything is put into the Bundle.
                throw UnsupportedOperationException(PublicTransportArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

                return result
        }

        // Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back
        // what this stores.
        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            if (Parcelable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                result.set("publicTransportArgs", publicTransportArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                result.set("publicTransportArgs", publicTransportArgs as Serializable)
            } else {
                throw UnsupportedOperationException(PublicTransportArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicTransportListFRArgs {
            // The class loader is set before reading so that a parcelable value made of this app's
            // classes can be unmarshalled.
            bundle.classLoader = PublicTransportListFRArgs::class.java.classLoader
            val __publicTransportArgs : PublicTransportArgs?
            if (bundle.containsKey("publicTransportArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PublicTransportArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is caught
                    // next, while a non-null value of another type fails with ClassCastException.
                    __publicTransportArgs = bundle.get("publicTransportArgs") as PublicTransportArgs?
                    if (__publicTransportArgs == null) {
                        throw IllegalArgumentException("Argument \"publicTransportArgs\" is marked as non-null but was passed a null value.")
                    }
                } else{
                    throw UnsupportedOperationException(PublicTransportArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicTransportArgs\" is missing and does not have an android:defaultValue")
            }
            return PublicTransportListFRArgs(__publicTransportArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PublicTransportListFRArgs {
            val __publicTransportArgs : PublicTransportArgs?
            if (savedStateHandle.contains("publicTransportArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PublicTransportArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(PublicTransportArgs::class.java)) {
                    __publicTransportArgs = savedStateHandle.get<PublicTransportArgs>("publicTransportArgs")
                    if (__publicTransportArgs == null) {
                        throw IllegalArgumentException("Argument " +
                                "\"publicTransportArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PublicTransportArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicTransportArgs\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local be passed as the non-null constructor
            // argument.
            return PublicTransportListFRArgs(__publicTransportArgs)
        }
    }
}
