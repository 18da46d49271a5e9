/*
 * Describes a banner as a Parcelable data class, so the Parcelize plugin generates the code that
 * lets it be passed between Android components.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.BannerDomain
import com.bridatix.model.enums.BannerType
import kotlinx.parcelize.Parcelize

/**
 * The type and domain fields have no defaults and must be passed on every construction, with
 * domain allowed to be null; the last id is non-nullable.
 */
@Parcelize
data class BannerModel(
    val id: Int? = Defaults.emptyNumber(),
    val type: BannerType,
    val image: String? = Defaults.emptyString(),
    val domain: BannerDomain?,
    val martiCampaignId: Int = Defaults.emptyNumber(),
) : BaseModel(), Parcelable
