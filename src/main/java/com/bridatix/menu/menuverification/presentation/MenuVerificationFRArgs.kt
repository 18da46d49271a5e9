/*
 * Carries the one required argument of the menu verification screen, an args model, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "argsModel". The two writers store
 * the model as Parcelable or Serializable, choosing at runtime by checking which interface the
 * model's class implements. The two readers look up the same key and rebuild the object. The key
 * string must match on both sides. A missing key, a null value, or a model type that is neither
 * Parcelable nor Serializable makes these methods throw instead of returning a partial object.
 */
package com.bridatix.menu.menuverification.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.menuverification.domain.MenuVerificationFRArgsModel
import java.io.Serializable

data class MenuVerificationFRArgs(
  val argsModel: MenuVerificationFRArgsModel
) : NavArgs {
  /**
   * The suppression covers the casts below, which the compiler cannot prove; the isAssignableFrom
   * checks let each cast run only for an interface the model class really implements.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(MenuVerificationFRArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(MenuVerificationFRArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MenuVerificationFRArgs {
      // Setting the class loader lets the bundle rebuild the model's class when it is read.
      bundle.setClassLoader(MenuVerificationFRArgs::class.java.classLoader)
      val __argsModel : MenuVerificationFRArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
          // A key that holds a value of another type fails this cast with ClassCastException, not
          // with the IllegalArgumentException below.
          __argsModel = bundle.get("argsModel") as MenuVerificationFRArgsModel?
        } else {
          throw UnsupportedOperationException(MenuVerificationFRArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, and that case is rejected here, apart from the
        // missing-key case below.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return MenuVerificationFRArgs(__argsModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuVerificationFRArgs {
      val __argsModel : MenuVerificationFRArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuVerificationFRArgsModel::class.java)) {
          __argsModel = savedStateHandle["argsModel"]
        } else {
          throw UnsupportedOperationException(MenuVerificationFRArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The checks follow the same order as fromBundle, so both sources reject a missing key and
        // a null value in the same way.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return MenuVerificationFRArgs(__argsModel)
    }
  }
}
