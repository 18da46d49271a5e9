/*
 * A typed wrapper for the navigation argument stored under the key "argsModel". toBundle and
 * toSavedStateHandle store the model under that key. fromBundle and fromSavedStateHandle read it
 * back from the same key and throw IllegalArgumentException when it is missing or null.
 * MultiStopArgsModel implements Parcelable, so every method takes the Parcelable branch.
 */
package com.bridatix.multistop.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bridatix.multistop.domain.MultiStopArgsModel

import java.io.Serializable

data class MultiStopFRArgs(
    val argsModel: MultiStopArgsModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so the same branch is chosen on
    // every call.
    if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(MultiStopArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(MultiStopArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiStopFRArgs {
      // Bundle uses this class loader when it unparcels the stored MultiStopArgsModel.
      bundle.classLoader = MultiStopFRArgs::class.java.classLoader
      val __argsModel : MultiStopArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the null check below. A value
          // of another type would throw ClassCastException here.
          __argsModel = bundle.get("argsModel") as MultiStopArgsModel?
        } else {
          throw UnsupportedOperationException(MultiStopArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Kept apart from the missing-key case so that a key present with a null value gets its
        // own message.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return MultiStopFRArgs(__argsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiStopFRArgs {
      val __argsModel : MultiStopArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(MultiStopArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiStopArgsModel::class.java)) {
          __argsModel = savedStateHandle.get<MultiStopArgsModel?>("argsModel")
        } else {
          throw UnsupportedOperationException(MultiStopArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return MultiStopFRArgs(__argsModel)
    }
  }
}
