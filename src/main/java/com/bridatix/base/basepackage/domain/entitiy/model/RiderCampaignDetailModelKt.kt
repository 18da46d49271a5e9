@file:JvmName("RiderCampaignDetailModelKt")

package com.bridatix.base.basepackage.domain.entitiy.model

// Falls back to an empty detail in the requested language when none matches.
fun List<RiderCampaignDetailModel>.getLanguageSpecificDetail(language: String): RiderCampaignDetailModel? {
    // Never returns null; with several matches the first in list order wins.
    return find { it.lang == language } ?: RiderCampaignDetailModel(language, null, null, null)
}
