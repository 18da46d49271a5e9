/*
 * Holds the optional search-driver model passed to this screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "searchDriverNavArgsModel". Writers choose the
 * Parcelable or Serializable form by checking which interface the model class implements. Readers
 * check the key first and yield a null model when it is absent. Readers throw
 * UnsupportedOperationException when the class implements neither interface, while writers then
 * store nothing.
 */
package com.bridatix.searchdriver.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SearchDriverFRArgs(
    val searchDriverNavArgsModel: com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch, including a
        // null model.
        if (Parcelable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java)) {
            result.putParcelable(
                "searchDriverNavArgsModel",
                this.searchDriverNavArgsModel as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java)) {
            result.putSerializable(
                "searchDriverNavArgsModel",
                this.searchDriverNavArgsModel as Serializable?
            )
        }

        // If the class is neither Parcelable nor Serializable, the bundle comes back empty and
        // reading it yields a null model.
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java)) {
            // The set operator stores the value under the same key that toBundle uses.
            result["searchDriverNavArgsModel"] = this.searchDriverNavArgsModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java)) {
            result["searchDriverNavArgsModel"] = this.searchDriverNavArgsModel as Serializable?
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDriverFRArgs {
            // Setting the class loader lets the bundle load the model class from this app's code
            // when the value is read.
            bundle.classLoader = SearchDriverFRArgs::class.java.classLoader
            val model: com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel?
            if (bundle.containsKey("searchDriverNavArgsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast throws ClassCastException if the key holds a value of another type.
                model =
                    bundle["searchDriverNavArgsModel"] as com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel?
            } else {
                model = null
            }

            return SearchDriverFRArgs(model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchDriverFRArgs {
            val model: com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel?
            if (savedStateHandle.contains("searchDriverNavArgsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                model =
                    savedStateHandle["searchDriverNavArgsModel"] as com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel?
            } else {
                model = null
            }

            return SearchDriverFRArgs(model)
        }
    }
}
