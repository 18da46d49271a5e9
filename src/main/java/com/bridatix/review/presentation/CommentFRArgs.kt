/*
 * Carries the comment screen's single optional argument, a CommentArgsModel, to and from a Bundle
 * or SavedStateHandle under the key "argsModel". Each direction checks the model class at runtime
 * and uses Parcelable before Serializable. The readers throw UnsupportedOperationException when
 * the class is neither. When the key is absent, they return a null model.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.review.domain.model.CommentArgsModel
import java.io.Serializable

data class CommentFRArgs(
    val argsModel: CommentArgsModel? = null
) : NavArgs {
    /**
     * If CommentArgsModel is neither Parcelable nor Serializable, nothing is stored, and
     * fromBundle later reads the empty bundle as a null model.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
            // A null argsModel is still written, so readers find the key present with a null
            // value.
            result.putParcelable("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommentArgsModel::class.java)) {
            result.set("argsModel", this.argsModel as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentFRArgs {
            // Sets the class loader so the model class can be unparceled when the value is read.
            bundle.classLoader = CommentFRArgs::class.java.classLoader
            val argsModel: CommentArgsModel?
            if (bundle.containsKey("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        CommentArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CommentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Untyped lookup plus a nullable cast, so a stored null becomes a null model.
                argsModel = bundle["argsModel"] as CommentArgsModel?
            } else {
                argsModel = null
            }

            return CommentFRArgs(argsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFRArgs {
            val argsModel: CommentArgsModel?
            if (savedStateHandle.contains("argsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(CommentArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        CommentArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CommentArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same nullable cast as fromBundle; unlike that path, no class loader is set here.
                argsModel = savedStateHandle.get("argsModel") as CommentArgsModel?
            } else {
                argsModel = null
            }

            return CommentFRArgs(argsModel)
        }
    }
}
