/*
 * Describes one listed subscription with its flags, texts, expiry and customer and claim details,
 * in a form that can be parcelled.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimDetails
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class MartiSubsListModel(
    val subscriptionId: Int,
    val price: Float?=Defaults.emptyFloat(),
    val purchasable: Boolean,
    val claimable: Boolean,
    val name: String?,
    val subscriptionExpireDate: String?,
    val description: List<String>?,
    val listingText: List<String>?,
    val conditions: List<String>?,
    val rights: List<String>?,
    val customerDetails: CustomerDetails?,
    val claimDetails: ClaimDetails?,
): BaseModel(), Parcelable
