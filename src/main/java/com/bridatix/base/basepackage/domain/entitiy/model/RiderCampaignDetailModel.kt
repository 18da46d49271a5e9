/*
 * Holds one language's campaign image, title and detail, picked by lang in
 * getLanguageSpecificDetail.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiderCampaignDetailModel(
    val lang: String?,
    val image: String?,
    val title: String?,
    val detail: String?
) : Parcelable
