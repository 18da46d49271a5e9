/*
 * Carries the one required navigation argument of the campaign detail screen and converts it to
 * and from a Bundle or a SavedStateHandle. Each direction checks at runtime whether
 * CampaignNavArgsModel implements Parcelable or Serializable. The value is stored and read under
 * the key "campaignNavArgsModel", so writing and reading stay compatible only while that string
 * matches in all four methods. Reading throws when the key is absent or its value is null, rather
 * than building an object without a model.
 */
package com.bridatix.menu.campaign.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import java.io.Serializable

data class CampaignDetailFRArgs(
    val campaignNavArgsModel: CampaignNavArgsModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, and tries Parcelable first. A
        // type implementing both is therefore stored as Parcelable, and a type implementing
        // neither throws UnsupportedOperationException before anything is put into the bundle.
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
            result.putParcelable(
                "campaignNavArgsModel",
                this.campaignNavArgsModel as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
            result.putSerializable(
                "campaignNavArgsModel",
                this.campaignNavArgsModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CampaignNavArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
            // The same value goes under the same key as in toBundle, so fromSavedStateHandle can
            // read back exactly what this method writes.
            result["campaignNavArgsModel"] = this.campaignNavArgsModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
            result["campaignNavArgsModel"] = this.campaignNavArgsModel as Serializable
        } else {
            throw UnsupportedOperationException(
                CampaignNavArgsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailFRArgs {
            // Makes the bundle instantiate the stored model with the class loader that loaded this
            // class.
            bundle.setClassLoader(CampaignDetailFRArgs::class.java.classLoader)
            val __campaignNavArgsModel : CampaignNavArgsModel?
            if (bundle.containsKey("campaignNavArgsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    // A stored value that is not a CampaignNavArgsModel fails this cast with
                    // ClassCastException.
                    __campaignNavArgsModel = bundle.get("campaignNavArgsModel") as CampaignNavArgsModel?
                } else {
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported with its own
                // IllegalArgumentException message, separate from the missing-key case below.
                if (__campaignNavArgsModel == null) {
                    throw IllegalArgumentException("Argument \"campaignNavArgsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignNavArgsModel\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFRArgs(__campaignNavArgsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignDetailFRArgs {
            val __campaignNavArgsModel : CampaignNavArgsModel?
            if (savedStateHandle.contains("campaignNavArgsModel")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CampaignNavArgsModel::class.java)) {
                    // Reads the value as Any? and casts it, like fromBundle; unlike that method,
                    // no class loader is set here.
                    __campaignNavArgsModel = savedStateHandle.get<Any?>("campaignNavArgsModel") as CampaignNavArgsModel?
                } else {
                    throw UnsupportedOperationException(CampaignNavArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__campaignNavArgsModel == null) {
                    throw IllegalArgumentException("Argument \"campaignNavArgsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"campaignNavArgsModel\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailFRArgs(__campaignNavArgsModel)
        }
    }
}
