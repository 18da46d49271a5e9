/*
 * Carries a name, surname, two intro texts, banners and options; Parcelize generates the
 * Parcelable code, and every string defaults to Defaults.emptyString().
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingModel(
    val name : String?=Defaults.emptyString(),
    val surname : String?=Defaults.emptyString(),
    val introTr : String?=Defaults.emptyString(),
    val introEn : String?=Defaults.emptyString(),
    val banners : List<BannerModel> = listOf(),
    val options : List<LandingOptionModel> = listOf()
):Parcelable{
    /**
     * Recomputed on each read: introEn when the default locale's language is exactly "en",
     * otherwise introTr.
     */
    val intro : String?
        get() = if (isEn()) introEn else introTr

}
