/*
 * Moves the search screen's single argsModel argument in and out of a Bundle or a SavedStateHandle
 * under the key "argsModel". toBundle and toSavedStateHandle write the model, and fromBundle and
 * fromSavedStateHandle read it back through the companion object. The two readers throw
 * IllegalArgumentException when the key is missing or holds null, so the argument is required and
 * has no default.
 */
package com.bridatix.searchplace.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import java.io.Serializable

/**
 * The argument is held non-null, so every reader must reject a missing or null value before it
 * builds an instance.
 */
data class SearchPlaceFRArgs (
  val argsModel: SearchPlaceFRArgsModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a Parcelable model is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(SearchPlaceFRArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(SearchPlaceFRArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchPlaceFRArgs {
      // Uses this class's class loader so the bundle can rebuild the model type when it is
      // unparcelled.
      bundle.classLoader = SearchPlaceFRArgs::class.java.classLoader
      val __argsModel : SearchPlaceFRArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
          // Reads the stored value by key and casts it to the model type. A value of another type
          // throws ClassCastException.
          __argsModel = bundle.get("argsModel") as SearchPlaceFRArgsModel?
        } else {
          throw UnsupportedOperationException(SearchPlaceFRArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because no default value exists for this argument.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return SearchPlaceFRArgs(__argsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchPlaceFRArgs {
      val __argsModel : SearchPlaceFRArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchPlaceFRArgsModel::class.java)) {
          // The typed get returns whatever was stored under the same key that toSavedStateHandle
          // writes.
          __argsModel = savedStateHandle["argsModel"]
        } else {
          throw UnsupportedOperationException(SearchPlaceFRArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored value is rejected here, so the constructor below always gets a non-null
        // model.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return SearchPlaceFRArgs(__argsModel)
    }
  }
}
