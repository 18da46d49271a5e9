/*
 * Pairs a label key with an optional action; Parcelize generates its Parcelable implementation.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerCampaignCtaModel(val labelKey: String, val action: PassengerCampaignCtaActionModel? = null) : Parcelable
