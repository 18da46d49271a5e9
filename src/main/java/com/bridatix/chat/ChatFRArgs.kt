/*
 * Carries the one required navigation argument, a ChatArgsModel stored under the key "argsModel",
 * to and from a Bundle or a SavedStateHandle. Writing and reading both check at runtime whether
 * ChatArgsModel implements Parcelable, then Serializable, and throw UnsupportedOperationException
 * if it implements neither. Both read paths reject a missing key or a null value with
 * IllegalArgumentException. As a result, an instance built from them always holds a non-null
 * model.
 */
package com.bridatix.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.chat.domain.ChatArgsModel
import java.io.Serializable

public data class ChatFRArgs(
  public val argsModel: ChatArgsModel,
) : NavArgs {
  /**
   * Stores argsModel as a Parcelable when its class implements Parcelable, otherwise as a
   * Serializable. fromBundle reads it back under the same key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
      result.putParcelable("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
      result.putSerializable("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChatArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type check and key as toBundle, returning a new handle that holds only
   * argsModel.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
      result.set("argsModel", this.argsModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChatArgsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatFRArgs {
      // Setting the class loader lets the bundle unmarshal ChatArgsModel using the app's classes.
      bundle.classLoader = ChatFRArgs::class.java.classLoader
      val __argsModel : ChatArgsModel?
      if (bundle.containsKey("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
          __argsModel = bundle.get("argsModel") as ChatArgsModel?
        } else {
          throw UnsupportedOperationException(ChatArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // argsModel is non-null.
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ChatFRArgs(__argsModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFRArgs {
      val __argsModel : ChatArgsModel?
      if (savedStateHandle.contains("argsModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChatArgsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatArgsModel::class.java)) {
          __argsModel = savedStateHandle.get<ChatArgsModel?>("argsModel")
        } else {
          throw UnsupportedOperationException(ChatArgsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsModel == null) {
          throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
      }
      return ChatFRArgs(__argsModel)
    }
  }
}
