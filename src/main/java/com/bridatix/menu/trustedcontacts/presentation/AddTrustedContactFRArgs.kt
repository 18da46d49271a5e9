/*
 * Holds the single argsModel navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "argsModel". Writing chooses Parcelable or Serializable storage
 * from the model's class. Reading casts the stored value back and rejects a missing key or a null
 * value with IllegalArgumentException.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.trustedcontacts.domain.entity.AddTrustedContactArgsModel
import java.io.Serializable

data class AddTrustedContactFRArgs(
  val argsModel: AddTrustedContactArgsModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so every call takes the same branch, and
    // Parcelable wins when the model implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      // Reached only when the model class implements neither interface, and then no Bundle is
      // returned.
      throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
      // Uses the same type choice as toBundle and stores the value under the key that
      // fromSavedStateHandle reads.
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddTrustedContactFRArgs {
      // Sets the loader so that a Parcelable model can be unmarshalled with this app's classes
      // when the value is read.
      bundle.setClassLoader(AddTrustedContactFRArgs::class.java.classLoader)
      val __argsModel : AddTrustedContactArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java) ||
                Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
          // Bundle.get returns whatever is stored under the key, so a value of another type makes
          // this cast throw ClassCastException.
          __argsModel = bundle.get("argsModel") as AddTrustedContactArgsModel?
        } else {
          throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A key that is present but holds null is rejected, because argsModel is non-null.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }

      return AddTrustedContactFRArgs(__argsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddTrustedContactFRArgs {
      val __argsModel : AddTrustedContactArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java) ||
                Serializable::class.java.isAssignableFrom(AddTrustedContactArgsModel::class.java)) {
          // The value is read as Any? and then cast, so a value of the wrong type throws
          // ClassCastException here.
          __argsModel = savedStateHandle.get<Any?>("argsModel") as AddTrustedContactArgsModel?
        } else {
          throw UnsupportedOperationException(AddTrustedContactArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }

      return AddTrustedContactFRArgs(__argsModel)
    }
  }
}
