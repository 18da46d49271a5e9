/*
 * Describes one parcelable option with an id, paired content and button texts, and a domain;
 * domain has no default, so every construction must pass it.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.BannerDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingOptionModel(
    val id: Int?=Defaults.emptyNumber(),
    val contentTr : String?=Defaults.emptyString(),
    val contentEn : String?=Defaults.emptyString(),
    val buttonTr : String?=Defaults.emptyString(),
    val buttonEn : String?=Defaults.emptyString(),
    val domain : BannerDomain?
):Parcelable{
    /**
     * Returns buttonEn only for an "en" default locale, else buttonTr, even if null.
     */
    val button : String?
        get() = if (isEn()) buttonEn else buttonTr
    /**
     * Same locale rule as button, re-evaluated on every read.
     */
    val content : String?
        get() = if (isEn()) contentEn else contentTr

}
