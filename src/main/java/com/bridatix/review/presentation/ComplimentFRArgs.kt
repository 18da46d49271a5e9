/*
 * Carries one required argsModel for the compliment screen and converts it to and from a Bundle or
 * SavedStateHandle under the key "argsModel". Each direction checks by reflection whether
 * ComplimentArgsModel is Parcelable, then whether it is Serializable. If it is neither, it throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or holds null, so a built instance always has a non-null model.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
import java.io.Serializable

public data class ComplimentFRArgs(
  public val argsModel: ComplimentArgsModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ComplimentFRArgs {
      // Sets the loader so the stored model's class can be resolved when the bundle is
      // unparcelled.
      bundle.setClassLoader(ComplimentFRArgs::class.java.classLoader)
      val __argsModel : ComplimentArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          // This is a plain cast, so a value of another type fails here with ClassCastException
          // instead of the null check.
          __argsModel = bundle.get("argsModel") as ComplimentArgsModel?
        } else {
          throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so any caller must supply argsModel.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ComplimentFRArgs(__argsModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplimentFRArgs {
      val __argsModel : ComplimentArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ComplimentArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ComplimentArgsModel::class.java)) {
          // The stored value is typed from the variable's declared type, with no runtime check at
          // this point.
          __argsModel = savedStateHandle["argsModel"]
        } else {
          throw UnsupportedOperationException(ComplimentArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ComplimentFRArgs(__argsModel)
    }
  }
}
