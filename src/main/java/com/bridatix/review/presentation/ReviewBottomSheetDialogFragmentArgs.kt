/*
 * Carries the single required ReviewArgsModel argument for the review bottom sheet and converts it
 * to and from a Bundle or SavedStateHandle under the key "argsModel". The writers store the model
 * as Parcelable or Serializable, chosen by a runtime check on the model's class. The readers get
 * it back from the same key. Both directions throw when the type is neither Parcelable nor
 * Serializable, and the readers also throw when the key is absent or holds null.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.review.domain.ReviewArgsModel
import java.io.Serializable

data class ReviewBottomSheetDialogFragmentArgs(
    val argsModel: ReviewArgsModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReviewArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle, so fromSavedStateHandle can read
     * the value back under the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReviewArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the bundle resolve the model's class when it
            // unmarshals parceled data, before get is called.
            bundle.classLoader = ReviewBottomSheetDialogFragmentArgs::class.java.classLoader
            val __argsModel : ReviewArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
                    // The cast to a nullable type lets a stored null through, so the next check
                    // can report it with its own message.
                    __argsModel = bundle.get("argsModel") as ReviewArgsModel?
                } else {
                    throw UnsupportedOperationException(ReviewArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error instead of a fallback.
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return ReviewBottomSheetDialogFragmentArgs(__argsModel)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReviewBottomSheetDialogFragmentArgs {
            val __argsModel : ReviewArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReviewArgsModel::class.java)) {
                    __argsModel = savedStateHandle.get<ReviewArgsModel?>("argsModel")
                } else {
                    throw UnsupportedOperationException(ReviewArgsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, separately from the missing-key
                // case below.
                if (__argsModel == null) {
                    throw IllegalArgumentException("Argument \"argsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsModel\" is missing and does not have an android:defaultValue")
            }
            return ReviewBottomSheetDialogFragmentArgs(__argsModel)
        }
    }
}
